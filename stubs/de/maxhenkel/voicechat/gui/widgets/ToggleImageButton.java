// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.gui.widgets;

public class ToggleImageButton extends ImageButton {
	public ToggleImageButton(int x, int y) { super(x, y, null, button -> {}); }
}
