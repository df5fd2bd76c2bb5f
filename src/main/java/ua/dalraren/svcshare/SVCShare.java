/*
 * Server-side entry point. It registers the client-to-server share packet type and routes each
 * received packet's trimmed group name into the same broadcast used by chat shares. It then
 * installs the chat listener.
 */
package ua.dalraren.svcshare;

import com.mojang.logging.LogUtils;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.slf4j.Logger;

import ua.dalraren.svcshare.network.ShareGroupPacket;

public class SVCShare implements ModInitializer {
	public static final String MOD_ID = "svcshare";
	public static final Logger LOGGER = LogUtils.getLogger();

	@Override
	public void onInitialize() {
		PayloadTypeRegistry.playC2S().register(ShareGroupPacket.TYPE, ShareGroupPacket.STREAM_CODEC);

		ServerPlayNetworking.registerGlobalReceiver(ShareGroupPacket.TYPE, (payload, context) -> {
			String groupName = payload.groupName().trim();
			// Empty names after trimming are dropped silently, with no reply to the player; other
			// names still face the existence and cooldown checks.
			if (!groupName.isEmpty()) {
				ChatCommandHandler.broadcastShare(context.player(), groupName);
			}
		});

		ChatCommandHandler.register();

		LOGGER.info("SimpleVoiceChat - Share initialized");
	}
}
