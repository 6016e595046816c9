/*
 * Clears the chat for each online player who lacks the bypass permission, using a hundred empty
 * lines followed by a notice naming who cleared it. Players with the bypass permission see only
 * the notice and a note that they can still read the chat. The command needs the clearchat
 * permission and takes no arguments.
 */
package de.fenlevex.essentials.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ClearchatCommand implements CommandExecutor {

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(sender.hasPermission("essentials.clearchat")) {
			
			if(args.length == 0) {
				
				// The player's own chat history is untouched; the messages only scroll older lines
				// out of the visible window.
				Bukkit.getOnlinePlayers().forEach(Players -> {
					
					if(!Players.hasPermission("essentials.clearchat.bypass")) {
						
						// push the old messages out of view with empty lines
						for(int i = 0; i < 100; i++) {
							
							Players.sendMessage("");
							
						}
						
						Players.sendMessage("§7[§bSystem§7] Der Chat wurde von §6" + sender.getName() + " §7geleert.");
						
					} else {
						
						Players.sendMessage("§7[§bSystem§7] Der Chat wurde von §6" + sender.getName() + " §7geleert.");
						Players.sendMessage("§7└ Daher du ein §6Teammitglied §7bist, siehst du den Chat noch.");
						
					}
					
				});
				
			} else {
				
				sender.sendMessage("§7[§bSystem§7] Ungültiges Argument: §6/cc");
				
			}
			
		} else {
			
			sender.sendMessage("§7[§cSystem§7] Dazu hast du keinen Zugriff.");
			
		}
		
		// Returning true on every path, including refusals, stops Bukkit from also printing the
		// command's usage text.
		return true;
	}

}
