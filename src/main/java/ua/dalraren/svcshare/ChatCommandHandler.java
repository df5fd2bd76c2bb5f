/*
 * Intercepts chat messages shaped like ":<group>;share:" and replaces them with a broadcast that
 * carries a clickable join button. The same broadcastShare path also serves the share packet
 * receiver. Before broadcasting, it checks that the named voice chat group exists on the server.
 * It then enforces a per-player ten-second cooldown, tracked in a shared concurrent map keyed by
 * player UUID. The button's command is the client-side "/svcshare join <group>".
 */
package ua.dalraren.svcshare;

import de.maxhenkel.voicechat.Voicechat;
import de.maxhenkel.voicechat.voice.server.Group;
import de.maxhenkel.voicechat.voice.server.Server;
import de.maxhenkel.voicechat.voice.server.ServerGroupManager;
import de.maxhenkel.voicechat.voice.server.ServerVoiceEvents;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.class_124;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_3222;
import net.minecraft.class_5250;
import net.minecraft.server.MinecraftServer;

public final class ChatCommandHandler {

    // Chat messages of the form ":<group>;share:" share a voice chat group
    private static final Pattern SHARE_PATTERN = Pattern.compile("^:(.+);share:$");
    /**
     * Minimum gap between two accepted shares from the same player, in milliseconds.
     */
    private static final long SHARE_COOLDOWN_MS = 10_000L;
    /**
     * Time of each player's last accepted share; entries are written only when a share passes the
     * cooldown and are overwritten, not removed, here.
     */
    private static final ConcurrentHashMap<UUID, Long> LAST_SHARE = new ConcurrentHashMap<>();

    private ChatCommandHandler() {
    }

    public static void register() {
        // Returning true lets the message through unchanged; returning false cancels it, so the
        // raw share text never appears in chat.
        ServerMessageEvents.ALLOW_CHAT_MESSAGE.register((message, sender, params) -> {
            // Trimming lets padded input match, e.g. "  :Team;share: " becomes ":Team;share:" with
            // group "Team"; the greedy group keeps inner semicolons, so ":a;b;share:" yields
            // "a;b".
            String content = message.method_44862().trim();
            Matcher matcher = SHARE_PATTERN.matcher(content);
            if (!matcher.matches()) {
                return true;
            }
            String groupName = matcher.group(1).trim();
            // A name of only spaces, as in ": ;share:", trims to empty and is left as ordinary
            // chat.
            if (groupName.isEmpty()) {
                return true;
            }

            broadcastShare(sender, groupName);
            // The message is swallowed even when broadcastShare rejects it for an unknown group or
            // cooldown.
            return false;
        });
    }

    public static void broadcastShare(class_3222 sender, String groupName) {
        MinecraftServer server = sender.method_5682();
        if (server == null) {
            return;
        }

        // Existence is checked before the cooldown, because isOnCooldown records the time; a share
        // for a missing group therefore does not start the cooldown.
        if (!groupExists(groupName)) {
            sender.method_43496(Icons.prefix(Icons.CROSS)
                    .method_10852(class_2561.method_43469("chat.svcshare.group_not_found", groupName))
                    .method_27692(class_124.field_1061));
            return;
        }

        // Besides answering, this call stamps the current time when the share is allowed.
        if (isOnCooldown(sender)) {
            sender.method_43496(Icons.prefix(Icons.CLOCK)
                    .method_10852(class_2561.method_43471("chat.svcshare.cooldown"))
                    .method_27692(class_124.field_1061));
            return;
        }

        class_2561 broadcast = buildShareMessage(sender.method_5476(), groupName);
        server.method_3760().method_43514(broadcast, false);
    }

    // Assumes the group exists when the voice chat server state can't be inspected
    private static boolean groupExists(String groupName) {
        try {
            ServerVoiceEvents serverEvents = Voicechat.SERVER;
            if (serverEvents == null) {
                return true;
            }
            Server voice = serverEvents.getServer();
            if (voice == null) {
                return true;
            }
            ServerGroupManager groups = voice.getGroupManager();
            if (groups == null) {
                return true;
            }
            for (Group g : groups.getGroups().values()) {
                if (groupName.equals(g.getName())) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            return true;
        }
    }

    /**
     * Example: a share recorded at t=0; at t=9,999 the difference 9,999 is below 10,000, so it is
     * refused and the stamp stays 0; at t=10,000 it is allowed and the stamp becomes 10,000.
     */
    private static boolean isOnCooldown(class_3222 player) {
        long now = System.currentTimeMillis();
        Long last = LAST_SHARE.get(player.method_5667());
        if (last != null && now - last < SHARE_COOLDOWN_MS) {
            return true;
        }
        LAST_SHARE.put(player.method_5667(), now);
        return false;
    }

    public static class_2561 buildShareMessage(class_2561 senderName, String groupName) {
        // The group name is appended as is, spaces included; the client command reads the rest of
        // the line, so multi-word names survive.
        String command = "/svcshare join " + groupName;
        class_5250 joinButton = class_2561.method_43469("chat.svcshare.join_button", groupName)
                .method_27694(style -> style
                        .method_10977(class_124.field_1060)
                        .method_30938(true)
                        .method_10958(new class_2558(class_2558.class_2559.field_11750, command))
                        .method_10949(new class_2568(class_2568.class_5247.field_24342,
                                class_2561.method_43469("chat.svcshare.join_hover", groupName))));

        // The outer text comes from the "shared" key with the sender's name and the button as its
        // two arguments.
        return Icons.prefix(Icons.GROUP)
                .method_10852(class_2561.method_43469("chat.svcshare.shared", senderName, joinButton));
    }
}
