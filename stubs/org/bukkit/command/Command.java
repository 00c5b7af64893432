// Bukkit stand-in: a command; the host hands what is typed to its executor.
package org.bukkit.command;

public class Command {
	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }
	/**
	 * Label is empty; Bukkit passes the typed alias.
	 */
	public void execute(CommandSender sender, String... args) { this.executor.onCommand(sender, this, "", args); }
}
