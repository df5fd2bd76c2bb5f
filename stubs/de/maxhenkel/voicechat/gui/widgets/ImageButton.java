// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.gui.widgets;

import java.util.function.Consumer;
import net.minecraft.*;

public class ImageButton extends class_339 {
	private final Consumer<ImageButton> onPress;

	/**
	 * The texture is ignored in this stub and nothing is drawn.
	 */
	public ImageButton(int x, int y, class_2960 texture, Consumer<ImageButton> onPress) { super(x, y); this.onPress = onPress; }
	public void press() { onPress.accept(this); }
}
