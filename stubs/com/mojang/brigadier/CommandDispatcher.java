// Stand-in: Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = new LiteralArgumentBuilder<>("");

	public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
	/**
	 * An unknown command throws IllegalArgumentException here, where Brigadier throws
	 * CommandSyntaxException.
	 */
	public int execute(String input, S source) { return root.walk(input, new CommandContext<>(source, new java.util.HashMap<>())); }
}
