// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.voice.client;

public class ClientPlayerStateManager {
	public de.maxhenkel.voicechat.voice.common.ClientGroup group;

	public de.maxhenkel.voicechat.voice.common.ClientGroup getGroup() { return group; }
}
