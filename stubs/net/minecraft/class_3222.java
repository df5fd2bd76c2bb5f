// Stand-in: Minecraft's ServerPlayerEntity.
package net.minecraft;

public record class_3222(net.minecraft.server.MinecraftServer method_5682, String name, java.util.UUID method_5667) {
	/**
	 * Prints "[name] message" to stdout instead of sending it to a client.
	 */
	public void method_43496(class_2561 message) { System.out.println("[" + name + "] " + message); }
	public class_2561 method_5476() { return class_2561.method_43470(name); }
}
