// Minecraft stand-in
package net.minecraft;

public class class_1847 {
    public static final class_6880<class_1842> field_8999 = potion(), field_8979 = potion(), field_8998 = potion(), field_8971 = potion();
    private static class_6880<class_1842> potion() { return new class_6880<>(new class_1842("vanilla")); }
}
