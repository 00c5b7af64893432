// Bukkit stand-in: a player; whom it hides stays hidden from it until shown.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	private final Set<Player> unseen = new HashSet<>();
	private Location location;

	public Player(String name, boolean op) { super(name, op); }
	public Location getLocation() { return this.location; }
	public void setLocation(Location location) { this.location = location; }
	public boolean canSee(Player p) { return !this.unseen.contains(p); }
	/**
	 * Unlike Bukkit, hiding and showing here also message the player.
	 */
	public void hidePlayer(Player p) { this.unseen.add(p); this.sendMessage("(no longer sees " + p.name + ")"); }
	public void showPlayer(Player p) { this.unseen.remove(p); this.sendMessage("(sees " + p.name + " again)"); }
}
