// Stand-in: Minecraft's PacketCodec.
package net.minecraft;

import java.util.function.*;

public record class_9139<B, V>(Function<B, V> decode, BiConsumer<B, V> encode) {
	public static <B, V, T> class_9139<B, V> method_56434(class_9139<? super B, T> codec, Function<V, T> from, Function<T, V> to) {
		return new class_9139<>(buf -> to.apply(codec.decode.apply(buf)), (buf, value) -> codec.encode.accept(buf, from.apply(value)));
	}
}
