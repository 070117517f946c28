// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<T, String> ids = new HashMap<>();

	/**
	 * The id is stored as given, unlike Minecraft, which parses it into an identifier.
	 */
	public static <T> T method_10226(class_2378<T> registry, String id, T entry) {
		registry.ids.put(entry, id);
		return entry;
	}

	public String method_10221(T entry) {
		return ids.get(entry);
	}
}
