// Stand-in: Minecraft's PacketCodecs; a string: its UTF-8 length, then UTF-8, at most max long.
package net.minecraft;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.*;

public interface class_9135 {
	static class_9139<ByteBuf, String> method_56364(int max) {
		return new class_9139<>(buf -> buf.readCharSequence(buf.readInt(), UTF_8).toString(), (buf, value) -> {
			if (value.length() > max) throw new IllegalArgumentException("String too long (" + value.length() + " > " + max + ")");
			buf.writeInt(ByteBufUtil.utf8Bytes(value)).writeCharSequence(value, UTF_8);
		});
	}
}
