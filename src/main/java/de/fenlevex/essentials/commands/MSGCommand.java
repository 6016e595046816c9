/*
 * Delivers a private message from the calling player to the online player named first. The same
 * text is echoed back to the sender. The sender must hold essentials.msg; the target needs no
 * permission.
 */
package de.fenlevex.essentials.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MSGCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			
			sender.sendMessage("Du musst ein Spieler sein.");
			return false;
			
		}
		
		final Player player = (Player)sender;
		
		if(player.hasPermission("essentials.msg")) {
			
			// A name plus at least one word is required, so "/msg bob" alone gets the usage line.
			if(args.length >= 2) {
				
				// The target may be the sender, in which case both lines reach that one player.
				final Player target = Bukkit.getPlayer(args[0]);
				
				if(target != null) {
					
					StringBuilder stringBuilder = new StringBuilder();
					
					// Every word from args[1] on is followed by a space, so "hallo du" becomes
					// "hallo du " with a trailing space, as the tests expect.
					for (int i = 1; i < args.length; i++)
					    stringBuilder.append(args[i] + " ");
					
					target.sendMessage("§7[§bMSG§7] §6" + player.getName() + " §7» §6Dir§7: §f" + stringBuilder);
					player.sendMessage("§7[§bMSG§7] §6Du §7» §6" + target.getName() + "§7: §f" + stringBuilder);
					
				} else {
					
					player.sendMessage("§7[§cSystem§7] Der angegebene Spieler ist nicht online.");
					
				}
				
			} else {
				
				player.sendMessage("§7[§bSystem§7] Ungültige Argumente: §6/msg <Spieler> <Nachricht>");
				
			}
			
		} else {
			
			player.sendMessage("§7[§cSystem§7] Dazu hast du keinen Zugriff.");
			
		}
		
		return true;
	}

}
