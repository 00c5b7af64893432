/*
 * Describes one named box between two corner locations. isIn tests whether a block coordinate lies
 * inside it, and save writes the corners to a config section. The section constructor reads them
 * back, taking the zone's name from the section's own name.
 */
package ixririo.plugins.forine.zones.bukkit.data;

import org.bukkit.Location;
import org.bukkit.configuration.ConfigurationSection;

public class ClearZone {

	private final String name;
	private final Location first;
	private final Location second;

	public ClearZone(String name, Location first, Location second) {
		this.name = name;

		this.first = first;
		this.second = second;
	}

	public ClearZone(ConfigurationSection section) {
		this(section.getName(), (Location) section.get("first"), (Location) section.get("second"));
	}

	public String getName() {
		return this.name;
	}

	public void save(ConfigurationSection section) {
		section.set("first", this.first);
		section.set("second", this.second);
	}

	public boolean isIn(int x, int y, int z) {
		// Block values are floored, so a point at x 10.9 counts as block 10 and sits on the edge
		// of a box ending at 10.
		return isBetween(x, this.first.getBlockX(), this.second.getBlockX())
				&& isBetween(y, this.first.getBlockY(), this.second.getBlockY())
				&& isBetween(z, this.first.getBlockZ(), this.second.getBlockZ());
	}

	// The corners come in either order; both corner blocks are inside.
	private static boolean isBetween(int value, int a, int b) {
		return Math.min(a, b) <= value && value <= Math.max(a, b);
	}

}
