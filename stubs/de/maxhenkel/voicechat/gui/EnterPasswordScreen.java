// Stand-in: Simple Voice Chat.
package de.maxhenkel.voicechat.gui;

import de.maxhenkel.voicechat.voice.common.ClientGroup;
import net.minecraft.*;

public class EnterPasswordScreen extends class_437 {
	public EnterPasswordScreen(ClientGroup group) { super(class_2561.method_43470(group.getName())); }
}
