// Minecraft stand-in
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5902 = new class_6880<>(new class_1291(class_4081.field_18271, 13565951));
}
