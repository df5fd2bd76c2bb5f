// Stand-in: Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
	/**
	 * x and y are fixed here, whereas Minecraft's widgets can be moved.
	 */
	private final int x, y;
	public class_7919 tooltip;

	protected class_339(int x, int y) { this.x = x; this.y = y; }
	public int method_46426() { return x; }
	public int method_46427() { return y; }
	public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }
	public abstract void press();
	public String toString() { return getClass().getSimpleName() + " x=" + x + " y=" + y + " " + tooltip; }
}
