// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.voice.client;

public interface ClientManager {
	ClientPlayerStateManager STATE = new ClientPlayerStateManager();
	ClientGroupManager GROUPS = new ClientGroupManager(new java.util.ArrayList<>());

	static ClientPlayerStateManager getPlayerStateManager() { return STATE; }
	static ClientGroupManager getGroupManager() { return GROUPS; }
}
