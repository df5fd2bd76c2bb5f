// Stand-in: Minecraft's PlayerManager.
package net.minecraft;

public record class_3324(java.util.List<class_3222> players) {
	/**
	 * The overlay flag is ignored.
	 */
	public void method_43514(class_2561 message, boolean overlay) { players.forEach(p -> p.method_43496(message)); }
}
