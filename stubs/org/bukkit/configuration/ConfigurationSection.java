// Bukkit stand-in: a named config section in memory; "a.b" makes a when missing.
package org.bukkit.configuration;

import java.util.*;

public class ConfigurationSection extends HashMap<String, Object> {
	private final String name;

	public ConfigurationSection(String name) { this.name = name; }
	public String getName() { return this.name; }
	/**
	 * deep is ignored here, while Bukkit with true also lists nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return this.keySet(); }
	public ConfigurationSection getConfigurationSection(String key) { return (ConfigurationSection) this.get(key); }
	public void set(String key, Object value) { this.put(key, value); }

	public ConfigurationSection createSection(String path) {
		String[] keys = path.split("\\.");
		ConfigurationSection section = new ConfigurationSection(keys[1]);
		((ConfigurationSection) this.computeIfAbsent(keys[0], ConfigurationSection::new)).set(keys[1], section);
		return section;
	}
}
