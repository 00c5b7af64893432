// Bukkit stand-in: a place; its block holds the coordinate.
package org.bukkit;

public record Location(double x, double y, double z) {
	public int getBlockX() { return (int) Math.floor(this.x); }
	public int getBlockY() { return (int) Math.floor(this.y); }
	public int getBlockZ() { return (int) Math.floor(this.z); }
}
