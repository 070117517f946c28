/*
 * Decides whether an inventory may move an item by treating its custom display name as a regex
 * that must match the whole item name. Names whose translatable key starts with "container." count
 * as default and never filter. For class_2614 instances, a cooldown above 1 refuses the move
 * before any matching, and a failed match sets the cooldown to 8 through
 * HopperBlockEntityAccessor.
 */
package systems.norvora.regexinghoppers;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1263;
import net.minecraft.class_2561;
import net.minecraft.class_2588;
import net.minecraft.class_2614;
import net.minecraft.class_3908;
import net.minecraft.class_5250;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import systems.norvora.regexinghoppers.mixin.HopperBlockEntityAccessor;

public class RegexingHoppers implements ModInitializer {
	public static final Logger LOGGER = LoggerFactory.getLogger("RegexingHoppers");

	@Override
	public void onInitialize() {
		LOGGER.info("RegexingHoppers initialized!");
	}

	/**
	 * Returns true to block the move. For example, pattern "a.*" with item "abc" matches and
	 * returns false, while item "xbc" returns true. No custom name, a default name, or an invalid
	 * or too slow pattern returns false.
	 */
	public static boolean shouldNotMove(class_1263 hopper, String itemName){
		boolean isDefaultName = false;
		if (hopper instanceof class_3908 nsh) {
			class_2561 name = nsh.method_5476();
			// Only translatable content can mark the name as default, so literal text keeps
			// isDefaultName false.
			if(name instanceof class_5250 mutableText&& mutableText.method_10851() instanceof class_2588 textContent) {
				isDefaultName=textContent.method_11022().startsWith("container.");
			}
			String customName = name.getString();
			if (customName != null && !customName.isEmpty() && !isDefaultName) {
				if (hopper instanceof class_2614) {
					HopperBlockEntityAccessor hopperAccessor = (HopperBlockEntityAccessor) hopper;

					// This check runs before the pattern is compiled, so a hopper that is still
					// waiting skips regex work.
					if (hopperAccessor.getTransferCooldown() > 1) {
						return true;
					}
				}

				boolean matches;
				try {
					LOGGER.info("Entering shouldNotMove with itemName: {}, pattern: {}", itemName, customName);
					Pattern pattern = Pattern.compile(customName);
					// A pattern that reads the id over 100,000 times counts as invalid
					Matcher matcher = pattern.matcher(new CharSequence() {
						private int reads;

						public int length() {
							return itemName.length();
						}

						public char charAt(int index) {
							// Throwing PatternSyntaxException lets the catch below handle the slow
							// match, so it allows the move like any invalid pattern.
							if (++reads > 100_000) throw new PatternSyntaxException("Pattern too slow", customName, -1);
							return itemName.charAt(index);
						}

						public CharSequence subSequence(int start, int end) {
							return itemName.subSequence(start, end);
						}
					});
					matches = matcher.matches();
					LOGGER.info("Regex matching result: {}", matches);

					if (!matches && hopper instanceof class_2614) {
						HopperBlockEntityAccessor hopperAccessor = (HopperBlockEntityAccessor) hopper;
						hopperAccessor.setTransferCooldown(8); // Delay the next transfer attempt
					}
				} catch (PatternSyntaxException e) {
					LOGGER.info("Invalid regex pattern: {}", customName, e);
					return false;
				}
				return !matches;
			}
		} else {
			LOGGER.info("Hopper is not an instance of NamedScreenHandlerFactory.");
		}
		return false;
	}
}
