// Stand-in: the game, with Alice (local) and Bob, voice chat groups, the entrypoints and a console.
package standin;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import de.maxhenkel.voicechat.Voicechat;
import de.maxhenkel.voicechat.gui.group.GroupScreen;
import de.maxhenkel.voicechat.voice.client.ClientManager;
import de.maxhenkel.voicechat.voice.server.Group;
import java.io.*;
import java.util.*;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public final class Session {
	// Groups come as "Name" or "Name:password".
	public static void run(String[] groups, JsonObject mod) throws Exception {
		MinecraftServer server = new MinecraftServer(new class_3324(new ArrayList<>()));
		class_310 client = class_310.method_1551();
		client.player = new class_3222(server, "Alice", UUID.randomUUID());
		server.method_3760().players().addAll(List.of(client.player, new class_3222(server, "Bob", UUID.randomUUID())));
		for (String group : groups) {
			String[] parts = group.split(":", 2);
			Group voiceGroup = new Group(UUID.randomUUID(), parts[0], parts.length > 1 ? parts[1] : null);
			Voicechat.SERVER.getServer().getGroupManager().getGroups().put(voiceGroup.id(), voiceGroup);
			ClientManager.getGroupManager().getGroups().add(voiceGroup.toClientGroup());
		}
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		for (JsonElement entry : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(entry)).onInitialize();
		for (JsonElement entry : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(entry)).onInitializeClient();
		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		ClientCommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null));

		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> {
			String rest = line.substring(line.indexOf(' ') + 1);
			if (line.startsWith("/")) {
				dispatcher.execute(line.substring(1), client.player::method_43496);
			} else if (line.startsWith("screen ")) {
				client.method_1507(new GroupScreen(ClientManager.getGroupManager().getGroups().stream().filter(g -> g.getName().equals(rest)).findFirst().orElseThrow()));
			} else if (line.startsWith("press ")) {
				client.screen.children.get(Integer.parseInt(rest)).press();
			} else if (ServerMessageEvents.ALLOW_CHAT_MESSAGE.listeners.stream().allMatch(l -> l.allowChatMessage(new class_7471(line), client.player, null))) {
				server.method_3760().method_43514(class_2561.method_43470("<" + client.player.name() + "> " + line), false);
			}
		});
	}

	private static Object create(JsonElement className) throws Exception {
		// Only plain class names work here, whereas Fabric also accepts Class::member references
		// and objects with an adapter.
		return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
	}
}
