// Minecraft stand-in
package net.minecraft;

import java.util.*;

public class class_2378<T> extends HashMap<class_2960, T> {
    private final class_5321<class_2378<T>> key;
    public class_2378(String name) { key = new class_5321<>(class_2960.method_60655("minecraft", name)); }
    /**
     * Overwrites a duplicate id, whereas Minecraft throws.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { registry.put(id, value); return value; }
    public class_5321<class_2378<T>> method_30517() { return key; }
    public Optional<class_6880<T>> method_55841(class_2960 id) { return Optional.ofNullable(get(id)).map(this::method_47983); }
    public class_6880<T> method_47983(T value) { return new class_6880<>(value); }
}
