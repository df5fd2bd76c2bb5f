// Stand-in: Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;

public interface ClientCommandManager {
	static LiteralArgumentBuilder<FabricClientCommandSource> literal(String name) { return new LiteralArgumentBuilder<>(name); }

	// A greedy string: all the input left.
	static LiteralArgumentBuilder<FabricClientCommandSource> argument(String name, StringArgumentType greedy) {
		return new LiteralArgumentBuilder<>(name) {
			// Ignores the argument type: every rest, even an empty one, is taken whole.
			public Integer run(String input, CommandContext<FabricClientCommandSource> context) {
				context.arguments().put(name, input);
				return walk("", context);
			}
		};
	}
}
