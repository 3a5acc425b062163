// Minecraft stand-in
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8815 = item(), field_8606 = item(), field_8601 = item(), field_8725 = item(), field_8882 = item();
    private static class_1792 item() { return new class_1792(new class_1792.class_1793()); }
}
