// Stand-in: Minecraft's MutableText.
package net.minecraft;

import java.util.function.UnaryOperator;

public class class_5250 implements class_2561 {
	private final String content;
	private class_2583 style = new class_2583("");
	private String siblings = "";

	class_5250(String content) { this.content = content; }
	/**
	 * Stores the sibling's printed form, so later changes to the sibling are lost.
	 */
	public class_5250 method_10852(class_2561 sibling) { siblings += sibling; return this; }
	public class_5250 method_27692(class_124 color) { return method_27694(s -> s.method_10977(color)); }
	public class_5250 method_27694(UnaryOperator<class_2583> styler) { style = styler.apply(style); return this; }
	public String toString() { return content + style.set() + siblings; }
}
