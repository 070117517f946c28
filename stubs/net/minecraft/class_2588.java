// Stand-in for Minecraft's TranslatableTextContent: a translation key.
package net.minecraft;

public class class_2588 {
	private final String key;

	public class_2588(String key) {
		this.key = key;
	}

	public String method_11022() {
		return key;
	}
}
