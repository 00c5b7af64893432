// Bukkit stand-in: a sender; an op has every permission.
package org.bukkit.command;

public class CommandSender {
	protected final String name;
	private final boolean op;

	public CommandSender(String name, boolean op) { this.name = name; this.op = op; }
	/**
	 * Ignores the permission name, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) { return this.op; }
	public void sendMessage(String text) { System.out.println("[" + this.name + "] " + text); }
}
