// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
	private final Object content;

	public class_5250(Object content) {
		this.content = content;
	}

	public Object method_10851() {
		return content;
	}

	@Override
	public String getString() {
		// A translatable content gives its key, unlike Minecraft, which gives its translation when
		// one is loaded.
		return content instanceof class_2588 translatable ? translatable.method_11022() : (String) content;
	}
}
