// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.voice.server;

import java.util.*;

public record ServerGroupManager(Map<UUID, Group> getGroups) {}
