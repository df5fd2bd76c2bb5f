// Stand-in: Fabric API, sending through the codec to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.*;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.networking.v1.*;
import net.minecraft.*;

public interface ClientPlayNetworking {
	/**
	 * Encodes, then decodes straight into the server receiver, in-process, as the local player.
	 */
	static void send(class_8710 payload) {
		var codec = (class_9139<ByteBuf, class_8710>) PayloadTypeRegistry.playC2S().codecs().get(payload.method_56479());
		ByteBuf buf = Unpooled.buffer();
		codec.encode().accept(buf, payload);
		((BiConsumer<class_8710, ServerPlayNetworking.Context>) ServerPlayNetworking.receivers.get(payload.method_56479()))
				.accept(codec.decode().apply(buf), new ServerPlayNetworking.Context(class_310.method_1551().player));
	}
}
