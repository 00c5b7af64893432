/*
 * Drives the plug-in through its forine-zone command and the stub server's join, move and quit
 * calls, judging each result only by who can see whom. Before each test, start clears the
 * listeners, enables a fresh plug-in and joins the admin. zone walks the admin to one corner,
 * where it types point, and then to the other, where it types the zone name.
 */
package ixririo.plugins.forine.zones.bukkit;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class ForineClearZonesTest {

	private final Player admin = new Player("admin", true);
	private final Player guest = new Player("guest", false);
	private ForineClearZones plugin;

	@Before
	public void start() {
		getPluginManager().clearPlugins();
		this.plugin = new ForineClearZones();
		this.plugin.onEnable();
		join(this.admin, at(-50));
	}

	private static Location at(double n) {
		return new Location(n, 64, n);
	}

	private void type(CommandSender sender, String... args) {
		this.plugin.getCommand("forine-zone").execute(sender, args);
	}

	// From n + 10 to n: the corners may come in either order.
	private void zone(String name, int n) {
		move(this.admin, at(n + 10));
		this.type(this.admin, "point");
		move(this.admin, at(n));
		this.type(this.admin, name);
	}

	private boolean seen() {
		return this.admin.canSee(this.guest);
	}

	@Test
	public void zoning() {
		// x 10.9 floors to block 10, the edge of the 0..10 zone, so the guest is hidden, while x
		// 11 lies outside.
		join(this.guest, at(10.9));
		this.zone("spawn", 0);
		assertFalse(this.seen());
		move(this.guest, new Location(11, 64, 10));
		assertTrue(this.seen());
		move(this.guest, at(5));
		assertFalse(this.seen());

		// Redefining spawn at 100..110 leaves the guest at 5 outside it.
		this.zone("spawn", 100);
		assertTrue(this.seen());
	}

	@Test
	public void restarting() {
		this.zone("home", 200);
		// A second start mimics a restart, and the stub's static config still holds home.
		this.start();
		join(this.guest, at(200));
		assertFalse(this.seen());
	}

	@Test
	public void refusing() {
		join(this.guest, at(-50));
		this.type(this.admin);
		this.type(this.admin, "none");
		this.type(this.guest, "point");
		this.type(this.guest, "none");
		this.type(new CommandSender("console", true), "none");
		assertTrue(this.seen());
	}

	@Test
	public void joining() {
		this.zone("hall", 300);
		join(this.guest, at(305));
		// Hiding works both ways.
		assertFalse(this.guest.canSee(this.admin));
		assertFalse(this.seen());
	}

	@Test
	public void quitting() {
		this.zone("yard", 400);
		join(this.guest, at(405));
		quit(this.guest);
		join(this.guest, at(-50));
		assertTrue(this.seen());

		quit(this.guest);
		join(this.guest, at(405));
		assertFalse(this.seen());
	}

}
