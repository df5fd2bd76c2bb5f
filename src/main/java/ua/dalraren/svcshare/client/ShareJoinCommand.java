/*
 * Client command "/svcshare join <group>", which the button in a share broadcast runs. It looks
 * the group up by exact name among the groups the voice chat client knows. It refuses if the
 * player is already in that group or the group isn't found. For protected groups it opens the
 * password screen; otherwise it sends a join request with no password. Failures while reading
 * voice chat client state are treated as a missing group or no current group rather than as
 * errors.
 */
package ua.dalraren.svcshare.client;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import de.maxhenkel.voicechat.gui.EnterPasswordScreen;
import de.maxhenkel.voicechat.net.ClientServerNetManager;
import de.maxhenkel.voicechat.net.JoinGroupPacket;
import de.maxhenkel.voicechat.voice.client.ClientGroupManager;
import de.maxhenkel.voicechat.voice.client.ClientManager;
import de.maxhenkel.voicechat.voice.client.ClientPlayerStateManager;
import de.maxhenkel.voicechat.voice.common.ClientGroup;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

import ua.dalraren.svcshare.Icons;

public final class ShareJoinCommand {

    private ShareJoinCommand() {
    }

    public static void register() {
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
            // greedyString takes the rest of the input, so "/svcshare join My Team" passes "My
            // Team".
            LiteralArgumentBuilder<FabricClientCommandSource> root = ClientCommandManager.literal("svcshare")
                    .then(ClientCommandManager.literal("join")
                            .then(ClientCommandManager.argument("group", StringArgumentType.greedyString())
                                    .executes(ctx -> join(ctx.getSource(),
                                            StringArgumentType.getString(ctx, "group").trim()))));
            dispatcher.register(root);
        });
    }

    private static int join(FabricClientCommandSource src, String groupName) {
        // An argument of only spaces trims to empty and fails with 0 without any message.
        if (groupName.isEmpty()) {
            return 0;
        }

        ClientGroup current = getCurrentGroup();
        // Membership is judged by name, not by id, and 0 signals failure to the command
        // dispatcher.
        if (current != null && groupName.equals(current.getName())) {
            src.sendError(Icons.prefix(Icons.WARNING)
                    .method_10852(class_2561.method_43469("chat.svcshare.already_in_group", groupName)));
            return 0;
        }

        ClientGroup target = findGroup(groupName);
        if (target == null) {
            src.sendError(Icons.prefix(Icons.CROSS)
                    .method_10852(class_2561.method_43469("chat.svcshare.group_not_found", groupName)));
            return 0;
        }

        // The password screen takes over the join, so the command reports success before the
        // player has actually joined.
        if (target.hasPassword()) {
            class_310.method_1551().method_1507(new EnterPasswordScreen(target));
            return 1;
        }

        // A null password is sent because this group reported none.
        ClientServerNetManager.sendToServer(new JoinGroupPacket(target.getId(), null));
        return 1;
    }

    /**
     * Yields null when the player is in no group or the state can't be read; any throwable is
     * swallowed.
     */
    private static ClientGroup getCurrentGroup() {
        try {
            ClientPlayerStateManager state = ClientManager.getPlayerStateManager();
            return state == null ? null : state.getGroup();
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * The first group with an equal name wins, so among duplicate names the earliest in iteration
     * order is joined.
     */
    private static ClientGroup findGroup(String name) {
        try {
            ClientGroupManager groups = ClientManager.getGroupManager();
            if (groups == null) {
                return null;
            }
            for (ClientGroup g : groups.getGroups()) {
                if (name.equals(g.getName())) {
                    return g;
                }
            }
            return null;
        } catch (Throwable e) {
            return null;
        }
    }
}
