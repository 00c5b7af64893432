/*
 * Hides players from everyone else while they stand inside any of a set of cuboid zones, which are
 * loaded from the plugin config at enable and added later through saveZone. Move, join and quit
 * events feed player positions into checkLocation, which tests the block coordinates against each
 * zone and toggles visibility. The hidden set is the shared state: it records who is hidden, so
 * hide and show calls run only on a change and players who join can be kept from seeing those
 * already hidden.
 */
package ixririo.plugins.forine.zones.bukkit;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

import ixririo.plugins.forine.zones.bukkit.commands.ZoneCommand;
import ixririo.plugins.forine.zones.bukkit.data.ClearZone;

public class ForineClearZones extends JavaPlugin implements Listener {

	private final Set<ClearZone> zones;
	private final Set<Player> hidden;

	public ForineClearZones() {
		this.zones = new HashSet<>();

		this.hidden = new HashSet<>();
	}

	@Override
	public void onEnable() {
		this.saveDefaultConfig();

		// With no zones section, nothing is loaded; each child key of the section is built into
		// one zone.
		ConfigurationSection zones = this.getConfig().getConfigurationSection("zones");

		if (zones != null) {
			for (String name : zones.getKeys(false)) {
				this.zones.add(new ClearZone(zones.getConfigurationSection(name)));
			}
		}

		this.getCommand("forine-zone").setExecutor(new ZoneCommand(this));

		Bukkit.getPluginManager().registerEvents(this, this);
	}

	public void saveZone(ClearZone zone) {
		// createSection at an existing path replaces that zone's old values, so saving a name
		// twice overwrites it in the config.
		ConfigurationSection section = this.getConfig().createSection("zones." + zone.getName());

		zone.save(section);

		this.saveConfig();

		// A zone of the same name is replaced, as in the config.
		this.zones.removeIf(old -> old.getName().equals(zone.getName()));

		this.zones.add(zone);

		// Players already standing in the new zone are hidden at once instead of on their next
		// move.
		for (Player player : Bukkit.getOnlinePlayers()) {
			this.checkLocation(player, player.getLocation());
		}
	}

	private void checkLocation(Player player, Location loc) {
		int x = loc.getBlockX();
		int y = loc.getBlockY();
		int z = loc.getBlockZ();

		boolean hide = false;

		for (ClearZone zone : this.zones) {
			if (zone.isIn(x, y, z)) {
				hide = true;

				break;
			}
		}

		if (hide) {
			// add returns false if the player is already hidden, so the hide loop runs only on
			// entering, not on every step inside a zone.
			if (hidden.add(player)) {
				for (Player p : Bukkit.getOnlinePlayers()) {
					if (p != player) p.hidePlayer(player);
				}
			}
		} else {
			if (hidden.remove(player)) {
				for (Player p : Bukkit.getOnlinePlayers()) {
					if (p != player) p.showPlayer(player);
				}
			}
		}
	}

	@EventHandler
	public void onPlayerMove(PlayerMoveEvent e) {
		Location from = e.getFrom();
		Location to = e.getTo();

		// Turning the view or moving within one block leaves the block coordinates unchanged, and
		// checkLocation reads only those, so the check is skipped.
		if (from.getBlockX() == to.getBlockX()
				&& from.getBlockY() == to.getBlockY()
				&& from.getBlockZ() == to.getBlockZ()
				) return;

		this.checkLocation(e.getPlayer(), to);
	}

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		Player player = e.getPlayer();

		// Existing players already hide the hidden ones, but the newcomer does not yet, so each
		// hidden player is hidden from them here.
		this.hidden.forEach(player::hidePlayer);

		this.checkLocation(player, player.getLocation());
	}

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent e) {
		// A hidden player who quits leaves the hidden set and is shown again to the others, so the
		// next join starts clean and re-hides them through checkLocation if they stand in a zone.
		Player player = e.getPlayer();

		if (this.hidden.remove(player)) {
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (p != player) p.showPlayer(player);
			}
		}
	}

}
