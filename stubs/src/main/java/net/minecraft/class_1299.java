// Minecraft stand-in
package net.minecraft;

public record class_1299(class_5321<class_52> method_16351) {
    public static final class_1299 field_6109 = of("shulker"), field_6076 = of("wither_skeleton");
    private static class_1299 of(String name) { return new class_1299(new class_5321<>(class_2960.method_60655("minecraft", "entities/" + name))); }
}
