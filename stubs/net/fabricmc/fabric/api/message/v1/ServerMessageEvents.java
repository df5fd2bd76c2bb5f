// Stand-in: Fabric API.
package net.fabricmc.fabric.api.message.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

public interface ServerMessageEvents {
	Event<AllowChatMessage> ALLOW_CHAT_MESSAGE = new Event<>();

	interface AllowChatMessage {
		/**
		 * The params are untyped here, and Session passes null.
		 */
		boolean allowChatMessage(class_7471 message, class_3222 sender, Object params);
	}
}
