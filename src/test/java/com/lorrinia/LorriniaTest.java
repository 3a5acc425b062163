/*
 * Boots the mod once through Knot in server mode, then checks its registrations and hooks:
 * registry ids, item-group order and fuel time, an added loot pool, a brewing recipe, and two
 * effects on a living entity. Each test fires the stub events on fresh objects, so the
 * registrations made at start are the only state the tests share.
 */
package com.lorrinia;

import static com.lorrinia.items.ItemManager.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.registry.*;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class LorriniaTest {
    @BeforeAll
    static void start() throws Exception { Knot.main(new String[] {"server"}); }

    @Test
    void startRegistersItemsAndPotions() {
        assertTrue(class_7923.field_41178.method_55841(class_2960.method_60655("lorrinia", "shulker_shard")).isPresent());
        assertTrue(class_7923.field_41179.method_55841(class_2960.method_60655("lorrinia", "gravitation_potion")).isPresent());
    }

    @Test
    void itemsJoinIngredientsAndTheBoneBurns() {
        var entries = new FabricItemGroupEntries();
        entries.addAll(List.of(class_1802.field_8815, class_1802.field_8606));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).invoker().modifyEntries(entries);
        // From [first, second], the shard must land right after the first item and the bone right
        // after the second.
        assertEquals(List.of(class_1802.field_8815, shulkerShard, class_1802.field_8606, witherSkeletonBone), entries);
        assertEquals(3200, FuelRegistry.INSTANCE.get(witherSkeletonBone));
    }

    @Test
    void shulkerLootGainsAShardPool() {
        var table = new class_52.class_53();
        LootTableEvents.MODIFY.invoker().modifyLootTable(class_1299.field_6109.method_16351(), table, null, null);
        assertEquals(List.of(new class_55(List.of(new class_44(1), new class_219(0.32f), new class_77(shulkerShard), new class_141(new class_44(1))))), table);
    }

    @Test
    void awkwardPotionAndShulkerShardBrewLevitation() {
        var builder = new class_1845.class_9665();
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(builder);
        assertEquals(List.of(new class_1293(class_1294.field_5902, 160, 0)), builder.get(List.of(class_1847.field_8999, shulkerShard)).comp_349().method_8049());
    }

    @Test
    void gravitationHoldsLevitationDownAndDampsFluids() {
        var entity = new class_1309(null);
        entity.method_6092(new class_1293(class_1294.field_5902, 200, 0));
        entity.method_18800(0, 0.5, 0);
        // The stub tick is empty, so any change made on a tick comes from mod code injected into
        // method_5773.
        entity.method_5773();
        assertEquals(0.5, entity.method_18798().field_1351);
        entity.method_6092(new class_1293(GRAVITATION_EFFECT, 200, 0));
        entity.method_5773();
        assertTrue(entity.field_6007);
        assertEquals(0, entity.method_18798().field_1351);
        // The stub alone adds the speed to y, giving 0 + 1 = 1.0; the expected 0.2 means the mod
        // shrinks that push.
        entity.method_5692(null, 1);
        assertEquals(0.2, entity.method_18798().field_1351);
    }

    @Test
    void chorusTeleportationMovesADamagedEntity() {
        var world = new class_3218();
        var entity = new class_1309(world);
        entity.method_5643(null, 1);
        assertEquals(List.of(), world.sounds);
        entity.method_6092(new class_1293(CHORUS_TELEPORTATION_EFFECT, 200, 0));
        entity.method_5643(null, 1);
        // The sound is played at the starting point (0, 0, 0), before the entity moves.
        assertEquals(List.of(List.of(class_3417.field_14890, 0.0, 0.0, 0.0)), world.sounds);
        var pos = entity.method_19538();
        assertTrue(pos.field_1352 != 0 && Math.abs(pos.field_1352) <= 2);
    }
}
