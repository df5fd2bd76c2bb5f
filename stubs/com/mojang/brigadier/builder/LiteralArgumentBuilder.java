// Stand-in: Brigadier; a word, then its children or command.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.*;
import java.util.function.ToIntFunction;

public class LiteralArgumentBuilder<S> {
	protected final String name;
	private final List<LiteralArgumentBuilder<S>> children = new ArrayList<>();
	private ToIntFunction<CommandContext<S>> command;

	public LiteralArgumentBuilder(String name) { this.name = name; }
	public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) { children.add(child); return this; }
	public LiteralArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) { this.command = command; return this; }

	public Integer run(String input, CommandContext<S> context) {
		return (input + " ").startsWith(name + " ") ? walk(input.substring(Math.min(input.length(), name.length() + 1)), context) : null;
	}

	/**
	 * Unlike Brigadier's builders, which only build nodes, these match input themselves and run
	 * the first child that matches.
	 */
	public Integer walk(String rest, CommandContext<S> context) {
		if (rest.isEmpty() && command != null) return command.applyAsInt(context);
		return children.stream().map(child -> child.run(rest, context)).filter(Objects::nonNull).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown command: " + rest));
	}
}
