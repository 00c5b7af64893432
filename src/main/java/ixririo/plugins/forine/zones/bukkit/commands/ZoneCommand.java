/*
 * Handles the zone command as a two-step selection: a player with the admin permission first
 * stores one corner with the point argument, then gives the zone a name while standing at the
 * opposite corner. The corner is kept per player in firstPoints and used up when the zone is
 * built, after which the plugin saves the zone and applies it to online players.
 */
package ixririo.plugins.forine.zones.bukkit.commands;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ixririo.plugins.forine.zones.bukkit.ForineClearZones;
import ixririo.plugins.forine.zones.bukkit.data.ClearZone;

public class ZoneCommand implements CommandExecutor {

	private final ForineClearZones plugin;
	private final Map<Player, Location> firstPoints;

	public ZoneCommand(ForineClearZones plugin) {
		this.plugin = plugin;

		this.firstPoints = new HashMap<>();
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender.hasPermission("forine.admin")) {
			if (sender instanceof Player) {
				Player player = (Player) sender;

				if (args.length == 0) {
					sender.sendMessage("§7Инструкция:");
					sender.sendMessage("§f    Встаньте на угловой блок нужного кубоида");
					sender.sendMessage("§f    Наберите команду §a/forine-zone point");
					sender.sendMessage("§f    Встаньте на противоположный угол кубоида");
					sender.sendMessage("§f    Наберите команду §a/forine-zone <имя зоны>");
				} else if (args[0].equals("point")) {
					this.firstPoints.put(player, player.getLocation());

					player.sendMessage("§aТочка запомнена");
				} else {
					// remove uses up the corner, so each zone needs a fresh point; any argument
					// other than point is taken as the name, so no zone can be called point.
					Location loc = this.firstPoints.remove(player);

					if (loc == null) {
						player.sendMessage("§cУ кубоида нет первой точки. §7Почитайте инструкцию /forine-zone");
					} else {
						ClearZone zone = new ClearZone(args[0], loc, player.getLocation());

						this.plugin.saveZone(zone);

						player.sendMessage("§aЗона с именем " + args[0] + " сохранена");
					}
				}
			} else {
				sender.sendMessage("§cонет, ехх §7(ы не игрок)");
			}
		} else {
			sender.sendMessage("§cонет, ехх §7(нет прав для выполнения этой команды)");
		}

		// Returning true in every branch keeps Bukkit from printing the command's usage text.
		return true;
	}

}
