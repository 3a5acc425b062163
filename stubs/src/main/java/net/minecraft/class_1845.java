// Minecraft stand-in
package net.minecraft;

import java.util.*;

public class class_1845 {
    public static class class_9665 extends HashMap<List<Object>, class_6880<class_1842>> {
        public void method_59705(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) { put(List.of(input, ingredient), output); }
    }
}
