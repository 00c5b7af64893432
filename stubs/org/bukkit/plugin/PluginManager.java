// Bukkit stand-in: an event goes to each listener's @EventHandler methods taking its type.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Object plugin) { this.listeners.add(listener); }
	public void clearPlugins() { this.listeners.clear(); }

	public void callEvent(Object event) {
		for (Listener l : this.listeners) {
			for (Method m : l.getClass().getMethods()) {
				if (!m.isAnnotationPresent(EventHandler.class) || m.getParameterTypes()[0] != event.getClass()) continue;
				// A failing handler stops dispatch here, whereas Bukkit logs the failure and goes
				// on.
				try { m.invoke(l, event); } catch (Exception e) { throw new RuntimeException(e); }
			}
		}
	}
}
