// Fabric API stand-in
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import net.minecraft.class_1792;

/**
 * Fabric API keeps display and search stacks apart; this stub is one list.
 */
public class FabricItemGroupEntries extends ArrayList<class_1792> {
    public void addAfter(class_1792 after, class_1792 item) { int i = indexOf(after); add(i < 0 ? size() : i + 1, item); }
}
