// Stand-in: Brigadier.
package com.mojang.brigadier.arguments;

public class StringArgumentType {
	public static StringArgumentType greedyString() { return new StringArgumentType(); }
	/**
	 * A missing argument gives null here, where Brigadier throws IllegalArgumentException.
	 */
	public static String getString(com.mojang.brigadier.context.CommandContext<?> context, String name) { return (String) context.arguments().get(name); }
}
