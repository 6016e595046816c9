/*
 * Shows a player a three-line block naming the plugin, its version and its developer; any
 * non-player sender, such as the console, gets a refusal instead.
 */
package de.fenlevex.essentials.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class EssentialsCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender instanceof Player) {
			
			final Player player = (Player)sender;
			
			player.sendMessage("§7[§bSystem§7] §7Auf diesem Server läuft §6Essentials§7");
			player.sendMessage("§7├ Version: §c1.3");
			player.sendMessage("§7§7└ Developer: §cPluginDev §7(§fplugindev.example§7)");
			
		} else {
			
			sender.sendMessage("Du darfst diesen Command nicht benutzen.");
			
		}
		
		// Returning true on both branches keeps Bukkit from adding its usage message.
		return true;
	}

}
