/*
 * Adds a share button to voice chat's group screen once that screen's init method finishes, placed
 * to the right of the HUD toggle. It reads the screen's group and HUD button through shadowed
 * fields. Clicking sends the current group's name in a ShareGroupPacket, which the server turns
 * into the same broadcast as a chat share.
 */
package ua.dalraren.svcshare.mixin;

import de.maxhenkel.voicechat.gui.group.GroupScreen;
import de.maxhenkel.voicechat.gui.widgets.ImageButton;
import de.maxhenkel.voicechat.gui.widgets.ToggleImageButton;
import de.maxhenkel.voicechat.voice.common.ClientGroup;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_437;
import net.minecraft.class_7919;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ua.dalraren.svcshare.SVCShare;
import ua.dalraren.svcshare.network.ShareGroupPacket;

@Mixin(GroupScreen.class)
public abstract class VoiceChatScreenMixin extends class_437 {

	@Shadow
	@Final
	protected ClientGroup group;

	@Shadow
	protected ToggleImageButton showHUD;

	private static final class_2960 SVCSHARE_ICON = class_2960.method_60655(SVCShare.MOD_ID, "icons/share");

	private VoiceChatScreenMixin(class_2561 title) {
		super(title);
	}

	// Places a share button right of the HUD toggle button
	@Inject(method = "method_25426", at = @At("TAIL"))
	private void svcshare$addShareButton(CallbackInfo ci) {
		// Without the HUD toggle there is no anchor position, so no share button is added.
		if (this.showHUD == null) {
			return;
		}

		// Example: a HUD toggle at x=100 puts the share button at x=123 on the same row.
		int x = this.showHUD.method_46426() + 20 + 3;
		int y = this.showHUD.method_46427();

		ImageButton shareButton = new ImageButton(x, y, SVCSHARE_ICON, (button) -> {
			String groupName = this.group.getName();
			// Null or blank names are never sent; the server also trims and rejects empty names.
			if (groupName != null && !groupName.isBlank()) {
				ClientPlayNetworking.send(new ShareGroupPacket(groupName));
			}
		});
		shareButton.method_47400(class_7919.method_47407(class_2561.method_43471("gui.svcshare.share.tooltip")));

		this.method_37063(shareButton);
	}
}
