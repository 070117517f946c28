// Stand-in for Minecraft's TranslatableTextContent: a record of its key.
package net.minecraft;

public record class_2588(String method_11022) {
}
