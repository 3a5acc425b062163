// Minecraft stand-in
package net.minecraft;

public class class_1297 {
    private final class_1937 world;
    private final class_5819 random = new class_5819();
    protected class_243 pos = new class_243(0, 0, 0);
    private class_243 velocity = pos;
    public boolean field_6007;
    public class_1297(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public class_5819 method_59922() { return random; }
    public class_243 method_19538() { return pos; }
    public double method_23317() { return pos.field_1352; }
    public double method_23318() { return pos.field_1351; }
    public double method_23321() { return pos.field_1350; }
    public class_243 method_18798() { return velocity; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public void method_5773() {}
    /**
     * Pushes up by speed whatever the fluid, unlike Minecraft.
     */
    public boolean method_5692(class_6862<?> fluid, double speed) {
        class_243 push = new class_243(0, speed, 0);
        method_18800(velocity.field_1352 + push.field_1352, velocity.field_1351 + push.field_1351, velocity.field_1350 + push.field_1350);
        return true;
    }
}
