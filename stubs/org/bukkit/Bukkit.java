// Bukkit stand-in: the server, and the host's acts: a player joins, moves or quits.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;

/**
 * Unlike Bukkit, this stub adds join, move and quit, which fire events the server would.
 */
public final class Bukkit {
	private static final Set<Player> PLAYERS = new LinkedHashSet<>();
	private static final PluginManager MANAGER = new PluginManager();

	public static Collection<Player> getOnlinePlayers() { return PLAYERS; }
	public static PluginManager getPluginManager() { return MANAGER; }
	public static void join(Player p, Location at) { p.setLocation(at); PLAYERS.add(p); MANAGER.callEvent(new PlayerJoinEvent(p)); }
	public static void move(Player p, Location to) { MANAGER.callEvent(new PlayerMoveEvent(p, p.getLocation(), to)); p.setLocation(to); }
	public static void quit(Player p) { MANAGER.callEvent(new PlayerQuitEvent(p)); PLAYERS.remove(p); }
}
