/*
 * Registers two items, two status effects and seven potions when the class loads, then wires them
 * into the game from initialize. Static fields are initialised in declaration order, so both
 * effects exist before the potions built from them. initialize uses the helpers to add Fabric API
 * listeners for item group entries, loot tables and brewing recipes, plus one fuel entry. The
 * listeners act only when their events fire, and each call to initialize registers all of them
 * again.
 */
package com.lorrinia.items;

import static com.lorrinia.lorrinia.MOD_ID;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_141;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_219;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_44;
import net.minecraft.class_5321;
import net.minecraft.class_55;
import net.minecraft.class_6880;
import net.minecraft.class_77;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ItemManager {



    /**
     * Builds the identifier from MOD_ID and name, registers a new class_1792 made from settings
     * under it in class_7923.field_41178, and returns what method_10230 returns.
     */
    public static class_1792 add(String name, class_1792.class_1793 settings){
        class_2960 id = class_2960.method_60655(MOD_ID, name);
        return class_2378.method_10230(class_7923.field_41178, id, new class_1792(settings));
    }

    public static class_1792 add(String name){ return add(name, new class_1792.class_1793()); }

    /**
     * Adds nothing right away: it registers a listener that inserts item directly after the after
     * item whenever the entries of group are modified.
     */
    public static void applyGroup(class_1792 item, class_5321<class_1761> group, class_1792 after){
        ItemGroupEvents.modifyEntriesEvent(group).register(content -> content.addAfter(after, item));
    }

	/**
	 * coals scales 1600 before rounding, so 2 gives 3200 and 0.5 gives 800.
	 */
	public static void applyFuel(class_1792 item, float coals){
		FuelRegistry.INSTANCE.add(item, Math.round(1600f*coals));
    }

	/**
	 * The MODIFY listener skips every table whose key's method_29177 differs from entity, so
	 * callers must pass an identifier, not a table key.
	 */
	public static void applyLoot(class_2960 entity, class_1792 item, float chance){
        LootTableEvents.MODIFY.register((key, tableBuilder, source, registries) -> {
            if(key.method_29177().equals(entity)) {
                // One pool with constant 1.0 in method_352, a method_932(chance) condition, a
                // single entry for item and a function built from constant 1, so chance is the
                // only per-call value in the pool.
                class_55 poolEntry = class_55.method_347()
                        .method_352(class_44.method_32448(1.0f))
                        .method_356(class_219.method_932(chance))
                        .method_351(class_77.method_411(item))
                        .apply(class_141.method_621(class_44.method_32448(1f)).method_515())
                        .method_355();

                tableBuilder.pool(poolEntry);
            }
        });
    }

    /**
     * The overrides only return true; the behaviour tied to this effect lives in
     * GravitationEffectMixin, which checks for this entry.
     */
    public static final class_6880<class_1291> GRAVITATION_EFFECT = registerStatusEffect("gravitation", new class_1291(class_4081.field_18271, 11141375) {
		@Override
		public boolean method_5552(int duration, int amplifier) {
			return true;
		}

		@Override
		public boolean method_5572(class_1309 entity, int amplifier) {
			return true;
		}

		public boolean shouldShowIcon() {
			return true;
		}
	});

	/**
	 * Same pattern as GRAVITATION_EFFECT; TeleportOnDamageMixin reads this entry and its amplifier
	 * whenever damage is taken.
	 */
	public static final class_6880<class_1291> CHORUS_TELEPORTATION_EFFECT = registerStatusEffect("chorus_teleportation", new class_1291(class_4081.field_18271, 5774210) {
		@Override
		public boolean method_5552(int duration, int amplifier) {
			return true;
		}

		@Override
		public boolean method_5572(class_1309 entity, int amplifier) {
			return true;
		}

		public boolean shouldShowIcon() {
			return true;
		}
	});

	private static class_6880<class_1291> registerStatusEffect(String name, class_1291 statusEffect) { 		//registers the effect and returns its registry entry
        class_2960 id = class_2960.method_60655(MOD_ID, name); 										//builds the effect's identifier

		class_2378.method_10230(class_7923.field_41174, id, statusEffect); 		//registers the effect

		class_5321<class_1291> effectKey = class_5321.method_29179(class_7923.field_41174.method_30517(), id);	//makes a registry key for the effect so that its entry can be looked up

		// An empty lookup throws during static initialisation, so ItemManager as a whole fails to
		// load.
		return class_7923.field_41174.method_55841(effectKey.method_29177())							//uses the entry key to get an entry value for the effect and returns the entry value
				.orElseThrow(() -> new IllegalStateException("Failed to get registry entry for: " + id));
    }

	/**
	 * Registered at class load with default settings; initialize later places them in a group and
	 * in loot tables.
	 */
	public static final class_1792 shulkerShard = add("shulker_shard"),
            witherSkeletonBone = add("wither_skeleton_bone");


	/**
	 * time is multiplied by 20 and tier lowered by one, so strong levitation (4, 2) becomes 80 and
	 * 1; name is used both as the identifier path and as the class_1842 constructor argument.
	 */
	public static class_1842 addPotion(String name, class_6880<class_1291> statusEffect, int time, int tier){
		return class_2378.method_10230(class_7923.field_41179, class_2960.method_60655(MOD_ID, name), new class_1842(name, new class_1293(statusEffect, time*20, tier-1)));
	}

	/**
	 * Declared after both effect fields, so the effect entries are already set when they are
	 * passed in here.
	 */
	public static final class_1842 levitationPotion = addPotion("levitation_potion", class_1294.field_5902, 8, 1),
			strongLevitationPotion = addPotion("strong_levitation_potion", class_1294.field_5902, 4, 2),
			gravitationPotion = addPotion("gravitation_potion", GRAVITATION_EFFECT, 60, 1),
			longGravityPotion = addPotion("large_gravitation_potion", GRAVITATION_EFFECT, 180, 1),
			chorusTeleportPotion = addPotion("chorus_teleportation_potion", CHORUS_TELEPORTATION_EFFECT, 15, 1),
			longChorusTeleportPotion = addPotion("large_chorus_teleportation_potion", CHORUS_TELEPORTATION_EFFECT, 24, 1),
			strongChorusTeleportPotion = addPotion("strong_chorus_teleportation_potion", CHORUS_TELEPORTATION_EFFECT, 10, 2);

	/**
	 * Registers a BUILD listener rather than a recipe, so input and output are turned into
	 * registry entries only when that event fires.
	 */
	public static void addPotionRecipe(class_1842 input, class_1792 item, class_1842 output){
		FabricBrewingRecipeRegistryBuilder.BUILD.register(builder ->
			builder.method_59705(class_7923.field_41179.method_47983(input) //the builder takes registry entries, not potions
			, item, class_7923.field_41179.method_47983(output)));
    }

    public static void initialize(){

        ItemManager.applyGroup(shulkerShard, class_7706.field_41062, class_1802.field_8815);  //Ingredients
        // 0.32 becomes the chance condition of the pool added to the table named by field_6109's
        // identifier.
        ItemManager.applyLoot(class_1299.field_6109.method_16351().method_29177(), shulkerShard, 0.32f);

        ItemManager.applyGroup(witherSkeletonBone, class_7706.field_41062, class_1802.field_8606);
		// 2 coals turns into a fuel value of 3200 through applyFuel.
		ItemManager.applyFuel(witherSkeletonBone, 2f);
        ItemManager.applyLoot(class_1299.field_6076.method_16351().method_29177(), witherSkeletonBone, 0.16f);

		// Levitation chain: shulkerShard on field_8999's potion, then field_8601 for the strong
		// version.
		ItemManager.addPotionRecipe(class_1847.field_8999.comp_349(), shulkerShard, levitationPotion);
		ItemManager.addPotionRecipe(levitationPotion, class_1802.field_8601, strongLevitationPotion);

		// Two base potions brew the same gravitationPotion with the bone, a third goes straight to
		// longGravityPotion, and field_8725 also extends gravitationPotion.
		ItemManager.addPotionRecipe(class_1847.field_8979.comp_349(), witherSkeletonBone, gravitationPotion);
		ItemManager.addPotionRecipe(class_1847.field_8998.comp_349(), witherSkeletonBone, gravitationPotion);
		ItemManager.addPotionRecipe(class_1847.field_8971.comp_349(), witherSkeletonBone, longGravityPotion);
		ItemManager.addPotionRecipe(gravitationPotion, class_1802.field_8725, longGravityPotion);

		// Chorus chain: field_8725 lengthens and field_8601 strengthens, each starting from
		// chorusTeleportPotion.
		ItemManager.addPotionRecipe(class_1847.field_8999.comp_349(), class_1802.field_8882, chorusTeleportPotion);
		ItemManager.addPotionRecipe(chorusTeleportPotion, class_1802.field_8725, longChorusTeleportPotion);
		ItemManager.addPotionRecipe(chorusTeleportPotion, class_1802.field_8601, strongChorusTeleportPotion);


	}



}
