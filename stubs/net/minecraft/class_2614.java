// Stand-in for Minecraft's HopperBlockEntity; applies the mod's two mixins by hand.
package net.minecraft;

import java.lang.reflect.Method;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import systems.norvora.regexinghoppers.mixin.HopperBlockEntityAccessor;
import systems.norvora.regexinghoppers.mixin.RegexingHopperMixin;

public class class_2614 implements class_1263, class_3908, HopperBlockEntityAccessor {
	private int field_12023;
	private class_2561 customName;

	public void method_17488(class_2561 name) {
		customName = name;
	}

	@Override
	public class_2561 method_5476() {
		return customName != null ? customName : new class_5250(new class_2588("container.hopper"));
	}

	@Override
	public int getTransferCooldown() {
		return field_12023;
	}

	@Override
	public void setTransferCooldown(int cooldown) {
		field_12023 = cooldown;
	}

	public static class_1799 method_11253(class_1263 from, class_1263 to, class_1799 stack, int slot, class_2350 side) {
		CallbackInfoReturnable<class_1799> cir = new CallbackInfoReturnable<>("method_11253", true);
		try {
			Method head = RegexingHopperMixin.class.getDeclaredMethods()[0];
			head.setAccessible(true);
			head.invoke(null, from, to, stack, slot, side, cir);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// When the transfer is not cancelled, this stub inserts nothing and returns a new stack,
		// unlike Minecraft, which inserts the stack into the target and returns the remainder.
		return cir.isCancelled() ? cir.getReturnValue() : new class_1799(null);
	}
}
