// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.voice.common;

public record ClientGroup(java.util.UUID getId, String getName, boolean hasPassword) {}
