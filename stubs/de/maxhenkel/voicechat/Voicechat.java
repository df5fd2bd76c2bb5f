// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat;

import de.maxhenkel.voicechat.voice.server.*;

public interface Voicechat {
	ServerVoiceEvents SERVER = new ServerVoiceEvents(new Server(new ServerGroupManager(new java.util.HashMap<>())));
}
