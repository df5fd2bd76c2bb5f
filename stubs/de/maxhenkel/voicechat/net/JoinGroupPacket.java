// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.net;

public record JoinGroupPacket(java.util.UUID group, String password) {}
