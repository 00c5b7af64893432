// An example host: it starts the plug-in as a server would, and plays two players.
import static org.bukkit.Bukkit.*;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;

import ixririo.plugins.forine.zones.bukkit.ForineClearZones;

public class Example {

	public static void main(String[] args) {
		ForineClearZones plugin = new ForineClearZones();
		plugin.onEnable();
		Command zone = plugin.getCommand("forine-zone");

		Player admin = new Player("admin", true);
		Player guest = new Player("guest", false);
		join(admin, new Location(0, 64, 0));
		join(guest, new Location(20, 64, 20));

		zone.execute(admin, "point");
		move(admin, new Location(10, 64, 10));
		zone.execute(admin, "spawn");

		move(guest, new Location(5, 64, 5));
		move(guest, new Location(20, 64, 20));
	}

}
