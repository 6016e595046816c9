/*
 * Relays a message from a player who holds the teamchat permission to every online player who
 * holds the same permission, the author included. The arguments are joined into one string, and
 * '&' is turned into the colour-code sign. Non-player senders and calls with no arguments are
 * refused.
 */
package de.fenlevex.essentials.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TeamChatCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if(!(sender instanceof Player)) {
			
			sender.sendMessage("Du musst ein Spieler sein.");
			// Unlike the other refusals, this one returns false, so Bukkit also prints the usage
			// text.
			return false;
			
		} 
		
		final Player player = (Player)sender;
		
		if(player.hasPermission("essentials.teamchat")) {
			
			if(args.length >= 1) {
				
				StringBuilder stringBuilder = new StringBuilder();
				
				// Each argument is followed by one space, so "hi all" becomes "hi all " with a
				// trailing space.
				for (String arg : args)
				    stringBuilder.append(arg + " ");
				
				sendTeamChat(player.getName(), stringBuilder.toString(), "essentials.teamchat");
				
			} else {
				
				player.sendMessage("§7[§bSystem§7] Ungültige Argumente: §6/tc <Nachricht>");
				
			}
			
		} else {
			
			player.sendMessage("§7[§cSystem§7] Dazu hast du keinen Zugriff.");
			
		}
		
		return true;
	}
	
	private void sendTeamChat(String fromName, String message, String perm) {
		
		Bukkit.getOnlinePlayers().forEach(players -> {
			
			if(players.hasPermission(perm)) {
				
				// The replace lets team members colour text, so "&cAlarm" is shown in red;
				// fromName is inserted unchanged.
				players.sendMessage("§7[§bTeamChat§7] §6" + fromName + "§7: §f" + message.replace('&', '§'));
				
			}
			
		});
		
	}

}
