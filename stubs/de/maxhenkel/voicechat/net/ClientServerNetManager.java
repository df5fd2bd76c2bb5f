// Stand-in: Simple Voice Chat, with its server's answer to a join.
package de.maxhenkel.voicechat.net;

import de.maxhenkel.voicechat.Voicechat;
import de.maxhenkel.voicechat.voice.client.ClientManager;

public interface ClientServerNetManager {
	/**
	 * Joins in-process without a network; only an equal password sets the group.
	 */
	static void sendToServer(JoinGroupPacket packet) {
		var group = Voicechat.SERVER.getServer().getGroupManager().getGroups().get(packet.group());
		System.out.println("[voicechat server] received " + packet + (group == null ? "" : " for " + group.getName()));
		if (group != null && java.util.Objects.equals(group.password(), packet.password())) {
			ClientManager.getPlayerStateManager().group = group.toClientGroup();
		}
	}
}
