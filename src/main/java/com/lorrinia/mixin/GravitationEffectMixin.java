/*
 * Mixin into class_1297 that changes movement for living entities carrying
 * ItemManager.GRAVITATION_EFFECT. Both injections go through hasGravity, so entities without that
 * effect are left unchanged.
 */
package com.lorrinia.mixin;

import com.lorrinia.items.ItemManager;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public abstract class GravitationEffectMixin {

    /**
     * Targets only the first class_243 local stored in updateMovementInFluid (ordinal 0 at STORE);
     * with the effect it is replaced by gravityVec.method_1021(0.2).
     */
    @ModifyVariable(method = "updateMovementInFluid",
            at = @At("STORE"),
            ordinal = 0)
    private class_243 modifyGravity(class_243 gravityVec) {
        if (hasGravity((class_1297) (Object) this)) {
            return gravityVec.method_1021(0.2);
        }
        return gravityVec;
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void cancelLevitationEffects(CallbackInfo ci) {
        class_1297 entity = (class_1297)(Object)this;

        if (entity instanceof class_1309 living) {
            class_1293 effect = living.method_6112(class_1294.field_5902); // LEVITATION

            // Runs at the start of every tick. When levitation and gravitation are both present,
            // the middle velocity component is set to 0, the other two are kept, and field_6007 is
            // set.
            if (effect != null && hasGravity(entity)) {
                living.method_18800(living.method_18798().field_1352, 0, living.method_18798().field_1350);
                living.field_6007 = true;
            }
        }
    }

    /**
     * False for any entity that is not a class_1309, so the class_1297-wide hooks never touch
     * other entities.
     */
    private boolean hasGravity(class_1297 entity) {
        return entity instanceof class_1309 livingEntity && livingEntity.method_6059(ItemManager.GRAVITATION_EFFECT);
    }

}
