/*
 * Makes any key mapping whose name is in CommonClass.disabledKeys return false from isDown and
 * consumeClick, so the game sees it as neither held nor clicked.
 */
package kd.katto.keydisabled.mixin;

import kd.katto.keydisabled.CommonClass;
import net.minecraft.client.KeyMapping;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(KeyMapping.class)
public abstract class KeyMappingMixin {

    @Shadow
    public abstract String getName();

    @Inject(method = {"isDown", "consumeClick"}, at = @At("HEAD"), cancellable = true)
    private void keydisabled$disable(CallbackInfoReturnable<Boolean> cir) {
        // Setting the return value cancels the call, so the original method body never runs for a
        // disabled name.
        if (CommonClass.disabledKeys.contains(getName()))
            cir.setReturnValue(false);
    }

}
