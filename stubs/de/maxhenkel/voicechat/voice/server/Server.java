// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.voice.server;

public record Server(ServerGroupManager getGroupManager) {}
