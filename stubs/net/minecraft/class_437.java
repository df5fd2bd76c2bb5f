// Stand-in: Minecraft's Screen.
package net.minecraft;

public class class_437 {
	private final class_2561 title;
	public final java.util.List<class_339> children = new java.util.ArrayList<>();

	protected class_437(class_2561 title) { this.title = title; }
	protected void method_25426() {}
	protected <T extends class_339> T method_37063(T widget) { children.add(widget); return widget; }
	public String toString() { return getClass().getSimpleName() + " " + title + " " + children; }
}
