// Minecraft stand-in
package net.minecraft;

import java.util.*;

public class class_1937 {
    public final List<List<Object>> sounds = new ArrayList<>();
    public int method_31607() { return -64; }
    /**
     * Records sound and position instead of playing it, unlike Minecraft.
     */
    public void method_43128(class_1297 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(List.of(sound, x, y, z)); }
}
