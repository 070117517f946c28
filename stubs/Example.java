// Stand-in for the host: starts the mod and moves items through hoppers.
import net.minecraft.*;

import systems.norvora.regexinghoppers.RegexingHoppers;

public class Example {
	public static void main(String[] args) {
		new RegexingHoppers().onInitialize();
		for (int i = 1; i < args.length; i++) {
			class_1792 item = class_2378.method_10226(class_7923.field_41178, args[i], new class_1792());
			System.out.println(args[i] + ": " + move(args[0], item, true) + ", " + move(args[0], item, false));
		}
	}

	private static String move(String name, class_1792 item, boolean in) {
		class_2614 named = new class_2614(), unnamed = new class_2614();
		named.method_17488(new class_5250(name));
		class_1799 stack = new class_1799(item);
		String way = in ? " in" : " out";
		if (class_2614.method_11253(in ? unnamed : named, in ? named : unnamed, stack, 0, null) != stack) return "moved" + way;
		return "kept" + way + " (cooldown " + named.getTransferCooldown() + ")";
	}
}
