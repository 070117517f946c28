/*
 * Checks the mod's packaging and its name-based hopper filter through the stub transfer call. Two
 * resource files are searched as text for the entrypoint and mixin names, and the other tests name
 * hoppers with a pattern, register an item id and test one transfer.
 */
package systems.norvora.regexinghoppers;

import static org.junit.Assert.*;

import net.minecraft.*;

import org.junit.Test;

public class RegexingHoppersTest {
	private static String resource(String name) throws Exception {
		// Decodes with the default charset; a missing resource gives a null stream, so this
		// throws.
		return new String(RegexingHoppersTest.class.getResourceAsStream("/" + name).readAllBytes());
	}

	private static class_2614 hopper(String name) {
		class_2614 hopper = new class_2614();
		if (name != null) hopper.method_17488(new class_5250(name));
		return hopper;
	}

	private static boolean moves(class_1263 from, class_1263 to, String id) {
		class_1799 stack = new class_1799(class_2378.method_10226(class_7923.field_41178, id, new class_1792()));
		// Counts as moved only when the returned stack is another object than the one passed in.
		return class_2614.method_11253(from, to, stack, 0, null) != stack;
	}

	@Test
	public void modJsonNamesTheEntrypointAndBothMixins() throws Exception {
		String mod = resource("fabric.mod.json"), mixins = resource("regexinghoppers.mixins.json");
		assertTrue(mod.contains("\"main\": [\"systems.norvora.regexinghoppers.RegexingHoppers\"]"));
		assertTrue(mod.contains("\"mixins\": [\"regexinghoppers.mixins.json\"]"));
		assertTrue(mixins.contains("\"systems.norvora.regexinghoppers.mixin\""));
		assertTrue(mixins.contains("\"mixins\": [\"HopperBlockEntityAccessor\", \"RegexingHopperMixin\"]"));
	}

	@Test
	public void namedHopperLetsInAndOutOnlyWholeMatches() {
		class_2614 ingots = hopper("minecraft:.*_ingot");
		assertTrue(moves(hopper(null), ingots, "minecraft:iron_ingot"));
		assertTrue(moves(ingots, hopper(null), "minecraft:iron_ingot"));
		assertFalse(moves(hopper(null), ingots, "minecraft:dirt"));
		// A refused insert leaves the target hopper cooling for 8.
		assertEquals(8, ingots.getTransferCooldown());
		// The whole id must match, so minecraft:iron, being only a prefix, keeps the ingot in.
		assertFalse(moves(hopper("minecraft:iron"), hopper(null), "minecraft:iron_ingot"));
	}

	@Test
	public void defaultEmptyOrInvalidNamesAndUnnamedContainersLetAllThroughButACoolingHopperRefuses() {
		assertTrue(moves(hopper(""), hopper(null), "minecraft:dirt"));
		// An unclosed group is no valid pattern, so nothing is filtered.
		assertTrue(moves(hopper("minecraft:(dirt"), hopper(null), "minecraft:dirt"));
		assertTrue(moves(new class_1263() {}, hopper(null), "minecraft:dirt"));
		class_2614 cooling = hopper("minecraft:dirt");
		cooling.setTransferCooldown(2);
		assertFalse(moves(hopper(null), cooling, "minecraft:dirt"));
		assertEquals(2, cooling.getTransferCooldown());
	}
}
