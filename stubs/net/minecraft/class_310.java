// Stand-in: Minecraft's MinecraftClient.
package net.minecraft;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	public class_3222 player;
	public class_437 screen;

	public static class_310 method_1551() { return INSTANCE; }

	public void method_1507(class_437 screen) {
		(this.screen = screen).method_25426();
		System.out.println("[screen] " + screen);
	}
}
