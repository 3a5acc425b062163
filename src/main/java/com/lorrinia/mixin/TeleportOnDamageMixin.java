/*
 * On each call of class_1309's damage method, an entity in a class_3218 world that carries
 * ItemManager.CHORUS_TELEPORTATION_EFFECT tries to move to a random nearby spot. onDamageReceived
 * reads the effect's amplifier and passes it to attemptTeleport. attemptTeleport makes up to 16
 * random tries and stops at the first one that method_6082 accepts.
 */
package com.lorrinia.mixin;

import com.lorrinia.items.ItemManager;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class TeleportOnDamageMixin {

    @Inject(
            method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z",
            at = @At("HEAD")
    )
    private void onDamageReceived(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 entity = (class_1309)(Object)this;

        if (entity.method_37908() instanceof class_3218 serverWorld && entity.method_6059(ItemManager.CHORUS_TELEPORTATION_EFFECT)) {
                class_1293 effect = entity.method_6112(ItemManager.CHORUS_TELEPORTATION_EFFECT);
                if (effect != null) {
                    // Adding one turns amplifier 0 into a range factor of 1; the strong potion's
                    // amplifier 1 gives 2.
                    int amplifier = effect.method_5578() + 1;
                    attemptTeleport(entity, serverWorld, amplifier);
                }
            }
        }

        private void attemptTeleport(class_1309 entity, class_3218 world, int amplifier) {
        class_243 originalPos = entity.method_19538();

        // If all 16 candidates fail, the entity stays where it is and no sound plays.
        for (int i = 0; i < 16; i++) {
            // The horizontal offset is (r − 0.5) × 4 × amplifier for r from method_43058, e.g. r =
            // 0.75 with amplifier 2 gives +2.
            double x = entity.method_23317() + (entity.method_59922().method_43058() - 0.5) * 4.0 * amplifier;
            // The vertical offset is method_43048(16) − 8, so a draw of 3 moves the target 5 down.
            double y = entity.method_23318() + (entity.method_59922().method_43048(16) - 8);
            double z = entity.method_23321() + (entity.method_59922().method_43058() - 0.5) * 4.0 * amplifier;

            // Keeps y between method_31607 and method_31607 + method_32819 − 1; with −64 and 384
            // that range is −64 to 319.
            y = clamp(y, world.method_31607(), world.method_31607() + world.method_32819() - 1);

            if (entity.method_6082(x, y, z, true)) {
                // The sound uses originalPos, captured before the move, so it plays at the spot
                // the entity left.
                world.method_43128(null, originalPos.field_1352, originalPos.field_1351, originalPos.field_1350,
                        class_3417.field_14890, class_3419.field_15248, 1.0f, 1.0f);
                break;
            }
        }
    }

    private double clamp(double value, double min, double max) {
        return Math.min(Math.max(value, min), max);
    }
}
