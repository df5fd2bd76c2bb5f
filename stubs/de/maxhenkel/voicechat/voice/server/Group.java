// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.voice.server;

import de.maxhenkel.voicechat.voice.common.ClientGroup;

public record Group(java.util.UUID id, String getName, String password) {
	public ClientGroup toClientGroup() { return new ClientGroup(id, getName, password != null); }
}
