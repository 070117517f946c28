/*
 * Exposes reading and writing of field_12023 on class_2614, which RegexingHoppers uses as a
 * transfer cooldown.
 */
package systems.norvora.regexinghoppers.mixin;

import net.minecraft.class_2614;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_2614.class)
public interface HopperBlockEntityAccessor {
    @Accessor("field_12023")
    int getTransferCooldown();

    @Accessor("field_12023")
    void setTransferCooldown(int cooldown);
}
