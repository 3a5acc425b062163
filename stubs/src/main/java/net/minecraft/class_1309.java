// Minecraft stand-in
package net.minecraft;

import java.util.*;

public class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    public class_1309(class_1937 world) { super(world); }
    public boolean method_6092(class_1293 effect) { effects.put(effect.effect(), effect); return true; }
    public boolean method_6059(class_6880<class_1291> effect) { return effects.containsKey(effect); }
    public class_1293 method_6112(class_6880<class_1291> effect) { return effects.get(effect); }
    /**
     * Always true and applies no damage, unlike Minecraft.
     */
    public boolean method_5643(class_1282 source, float amount) { return true; }
    public boolean method_6082(double x, double y, double z, boolean particleEffects) { pos = new class_243(x, y, z); return true; }
}
