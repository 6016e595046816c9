/*
 * Restores the calling player's health to their maximum and their food level to 20. This needs
 * essentials.heal and no arguments; otherwise the player gets a usage or denial message.
 */
package de.fenlevex.essentials.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			
			sender.sendMessage("Du musst ein Spieler sein.");
			return false;
			
		}
		
		final Player player = (Player)sender;
		
		if(player.hasPermission("essentials.heal")) {
			
			if(args.length == 0) {
				
				// The maximum is read from the player, so a raised maximum is filled completely.
				player.setHealth(player.getMaxHealth());
				// Only the food level is set; saturation is not touched.
				player.setFoodLevel(20);
				player.sendMessage("§7[§aSystem§7] Du wurdest §ageheilt§7.");
				
			} else {
				
				player.sendMessage("§7[§bSystem§7] Ungültige Argumente: §6/heal");
				
			}
			
		} else {
			
			player.sendMessage("§7[§cSystem§7] Dazu hast du keinen Zugriff.");
			
		}
		
		return true;
	}

}
