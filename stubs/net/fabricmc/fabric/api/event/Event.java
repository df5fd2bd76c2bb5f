// Stand-in: Fabric API.
package net.fabricmc.fabric.api.event;

public final class Event<T> {
	public final java.util.List<T> listeners = new java.util.ArrayList<>();

	/**
	 * There is no invoker; callers loop over the listeners themselves.
	 */
	public void register(T listener) { listeners.add(listener); }
}
