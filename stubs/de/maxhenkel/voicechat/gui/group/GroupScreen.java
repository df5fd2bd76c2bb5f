// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.gui.group;

import de.maxhenkel.voicechat.gui.widgets.ToggleImageButton;
import de.maxhenkel.voicechat.voice.common.ClientGroup;
import net.minecraft.*;

public class GroupScreen extends class_437 {
	protected final ClientGroup group;
	protected ToggleImageButton showHUD;

	public GroupScreen(ClientGroup group) { super(class_2561.method_43470(group.getName())); this.group = group; }
	/**
	 * Adds only the HUD toggle, at fixed coordinates, unlike Simple Voice Chat's fuller screen.
	 */
	protected void method_25426() { showHUD = method_37063(new ToggleImageButton(58, 32)); }
}
