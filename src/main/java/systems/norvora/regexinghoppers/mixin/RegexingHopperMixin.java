/*
 * Runs at the start of an injected item-transfer method and asks RegexingHoppers.shouldNotMove
 * about the item's registry id, first for the source container and then for the target. A
 * rejection from either one ends the original method early and may set a transfer cooldown on that
 * container.
 */
package systems.norvora.regexinghoppers.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1799;
import net.minecraft.class_2350;
import net.minecraft.class_2614;
import net.minecraft.class_7923;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import systems.norvora.regexinghoppers.RegexingHoppers;

@Mixin(class_2614.class)
public class RegexingHopperMixin {
    @Inject(
            method = "method_11253(Lnet/minecraft/class_1263;Lnet/minecraft/class_1263;Lnet/minecraft/class_1799;ILnet/minecraft/class_2350;)Lnet/minecraft/class_1799;",
            at = @At("HEAD"), cancellable = true
    )
    // Cancels the transfer (returning the stack untouched) when the source or target filter rejects the item,
    // and puts an affected hopper on cooldown.
    private static void processContainer(class_1263 from, class_1263 to, class_1799 stack, int slot, class_2350 side, CallbackInfoReturnable<class_1799> cir) {
        // The item's registry identifier, as a string, is the text that both filter checks match
        // against.
        String itemName = class_7923.field_41178.method_10221(stack.method_7909()).toString();

        if (from != null && RegexingHoppers.shouldNotMove(from, itemName)) {
            // Setting a return value on a cancellable callback ends the method here, so the
            // original transfer code never runs.
            cir.setReturnValue(stack);
            // Only a cooldown of 1 or less is raised, so a longer wait is never shortened: 0
            // becomes 8, while 5 stays 5.
            if (from instanceof HopperBlockEntityAccessor hopper && hopper.getTransferCooldown() <= 1) hopper.setTransferCooldown(8);
            return;
        }

        // This check runs only when the source is null or accepted the item.
        if (to != null && RegexingHoppers.shouldNotMove(to, itemName)) {
            cir.setReturnValue(stack);
            if (to instanceof HopperBlockEntityAccessor hopper && hopper.getTransferCooldown() <= 1) hopper.setTransferCooldown(8);
            return;
        }
    }
}
