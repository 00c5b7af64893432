// Bukkit stand-in: a plug-in; one config in memory serves every start.
package org.bukkit.plugin.java;

import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.configuration.ConfigurationSection;

public abstract class JavaPlugin {
	private static final ConfigurationSection CONFIG = new ConfigurationSection("");
	private final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {}
	public void saveDefaultConfig() {}
	public void saveConfig() {}
	public ConfigurationSection getConfig() { return CONFIG; }
	/**
	 * Any name makes a command here, whereas Bukkit returns null for undeclared names.
	 */
	public Command getCommand(String name) { return this.commands.computeIfAbsent(name, n -> new Command()); }
}
