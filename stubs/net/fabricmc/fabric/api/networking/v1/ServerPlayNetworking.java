// Stand-in: Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.*;

public interface ServerPlayNetworking {
	Map<class_8710.class_9154<?>, BiConsumer<?, Context>> receivers = new HashMap<>();

	/**
	 * A repeat replaces the old receiver here, whereas Fabric keeps it and returns false.
	 */
	static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, BiConsumer<T, Context> receiver) { receivers.put(type, receiver); }

	record Context(class_3222 player) {}
}
