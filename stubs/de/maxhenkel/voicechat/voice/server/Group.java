// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.voice.server;

public record Group(java.util.UUID id, String getName, String password) {}
