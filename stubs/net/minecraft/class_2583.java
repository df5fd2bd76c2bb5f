// Stand-in: Minecraft's Style.
package net.minecraft;

public record class_2583(String set) {
	/**
	 * Each call appends, whereas Minecraft's Style replaces a property that is set twice.
	 */
	private class_2583 with(Object property) { return new class_2583(set + "{" + property + "}"); }
	public class_2583 method_10977(class_124 color) { return with(color); }
	public class_2583 method_30938(boolean underlined) { return with("underlined=" + underlined); }
	public class_2583 method_10958(class_2558 click) { return with(click); }
	public class_2583 method_10949(class_2568 hover) { return with(hover); }
	public class_2583 method_27704(class_2960 font) { return with(font); }
}
