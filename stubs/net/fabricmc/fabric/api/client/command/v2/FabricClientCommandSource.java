// Stand-in: Fabric API.
package net.fabricmc.fabric.api.client.command.v2;

/**
 * Only sendError is declared here, unlike Fabric's fuller interface.
 */
public interface FabricClientCommandSource {
	void sendError(net.minecraft.class_2561 message);
}
