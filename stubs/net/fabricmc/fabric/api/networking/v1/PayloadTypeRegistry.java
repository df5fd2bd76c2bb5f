// Stand-in: Fabric API.
package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

public record PayloadTypeRegistry(Map<class_8710.class_9154<?>, class_9139<?, ?>> codecs) {
	private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry(new HashMap<>());

	public static PayloadTypeRegistry playC2S() { return PLAY_C2S; }
	/**
	 * A repeated type overwrites the old codec here, whereas Fabric's registry throws.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<?, T> codec) { codecs.put(type, codec); }
}
