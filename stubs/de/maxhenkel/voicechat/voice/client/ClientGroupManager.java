// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.voice.client;

import de.maxhenkel.voicechat.voice.common.ClientGroup;

public record ClientGroupManager(java.util.List<ClientGroup> getGroups) {}
