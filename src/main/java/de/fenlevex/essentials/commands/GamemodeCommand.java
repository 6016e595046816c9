/*
 * Checks the /gm arguments and hands the change to GamemodeManager. One argument changes the
 * caller's own mode. Two arguments change the mode of an online target, and the caller is passed
 * along as the one who acted. No permission is checked in this file.
 */
package de.fenlevex.essentials.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamemodeCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			
			sender.sendMessage("Du musst ein Spieler sein.");
			return false;
			
		}
		
		final Player player = (Player)sender;
		
		if(args.length == 1) {
			
			GamemodeManager.changeGamemode(player, args[0]);
			
		} else if(args.length == 2) {
			
			// The mode is args[0] and the player is args[1]. Null here means no online player
			// matched, so GamemodeManager is never called.
			final Player target = Bukkit.getPlayer(args[1]);
			
			if(target != null) {
				
				GamemodeManager.changeGamemode(target, args[0], player);
				
			} else {
				
				player.sendMessage("§7[§cSystem§7] Der angegebene Spieler ist nicht online.");
				
			}
			
		} else {
			
			player.sendMessage("§7[§bSystem§7] Ungültige Argumente: §6/gm <Gamemode> [Spieler]");
			
		}
		
		return true;
	}

}
