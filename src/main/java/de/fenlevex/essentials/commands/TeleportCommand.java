/*
 * Checks that a player sent the command, then passes all arguments unchanged to
 * TeleportManager.teleport, which chooses the form by their count and checks that form's
 * permission.
 */
package de.fenlevex.essentials.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeleportCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			
			sender.sendMessage("Du musst ein Spieler sein.");
			return false;
			
		}
		
		final Player player = (Player)sender;
		
		TeleportManager.teleport(player, args);
		
		return true;
	}

}
