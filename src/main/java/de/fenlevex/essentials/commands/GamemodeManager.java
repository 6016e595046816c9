/*
 * Maps a typed game mode (digit, English or German word) to a Bukkit GameMode and applies it after
 * a permission check. One overload changes the caller's own mode; the other changes a target
 * player's mode on behalf of a sender and tells both. Both overloads read the same four static
 * alias lists in the same order. The class's onCommand does no work, so all behaviour lives in the
 * static methods.
 */
package de.fenlevex.essentials.commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GamemodeManager implements CommandExecutor {
	
	/**
	 * Aliases are matched with List.contains, so matching is exact and case-sensitive: "Survival"
	 * or "SURVIVAL" matches none and falls through to the help list.
	 */
	static List<String> gm0 = new ArrayList<>(Arrays.asList("0", "survival", "überleben"));
	static List<String> gm1 = new ArrayList<>(Arrays.asList("1", "creative", "kreative"));
	static List<String> gm2 = new ArrayList<>(Arrays.asList("2", "adventure", "abenteuer"));
	static List<String> gm3 = new ArrayList<>(Arrays.asList("3", "spectator", "zuschauer"));

	/**
	 * The lists are checked from mode 0 to 3, and the first list that contains the input decides
	 * the mode; because no alias appears in two lists, this order never changes the result. The
	 * permission essentials.gamemode.N is checked on the player being changed.
	 */
	public static void changeGamemode(Player player, String gamemode) {

		if(gm0.contains(gamemode)) {

			if(player.hasPermission("essentials.gamemode.0")) {
				
				player.setGameMode(GameMode.SURVIVAL);
				// The message reads the mode back with getGameMode(), so it shows the enum name,
				// for example SURVIVAL, rather than the alias the player typed.
				player.sendMessage("§7[§aSystem§7] Dein Gamemode wurde zu §6" + player.getGameMode() + " §7geändert");
				
			} else {
				
				player.sendMessage("§7[§cSystem§7] Dazu hast du kein Zugriff.");
				
			}
			
		} else if(gm1.contains(gamemode)) {

			if(player.hasPermission("essentials.gamemode.1")) {
				
				player.setGameMode(GameMode.CREATIVE);
				player.sendMessage("§7[§aSystem§7] Dein Gamemode wurde zu §6" + player.getGameMode() + " §7geändert");
				
			} else {
				
				player.sendMessage("§7[§cSystem§7] Dazu hast du kein Zugriff.");
				
			}
			
		} else if(gm2.contains(gamemode)) {

			if(player.hasPermission("essentials.gamemode.2")) {
				
				player.setGameMode(GameMode.ADVENTURE);
				player.sendMessage("§7[§aSystem§7] Dein Gamemode wurde zu §6" + player.getGameMode() + " §7geändert");
				
			} else {
				
				player.sendMessage("§7[§cSystem§7] Dazu hast du kein Zugriff.");
				
			}
			
		} else if(gm3.contains(gamemode)) {

			if(player.hasPermission("essentials.gamemode.3")) {
				
				player.setGameMode(GameMode.SPECTATOR);
				player.sendMessage("§7[§aSystem§7] Dein Gamemode wurde zu §6" + player.getGameMode() + " §7geändert");
				
			} else {
				
				player.sendMessage("§7[§cSystem§7] Dazu hast du kein Zugriff.");
				
			}
			
		} else {
			
			// Reached for any input that is in no list, for example "4" or "Creative"; it lists
			// the four valid numbers.
			player.sendMessage("§7[§cSystem§7] Ungültiger Gamemode:");
			player.sendMessage("§7├ §60 §7: §cSURVIVAL");
			player.sendMessage("§7├ §61 §7: §cCREATIVE");
			player.sendMessage("§7├ §62 §7: §cADVENTURE");
			player.sendMessage("§7└ §63 §7: §cSPECTATOR");
			
		}
		
	}
	
	/**
	 * Only the sender's permission is checked, with the ".other" suffix, for example
	 * essentials.gamemode.1.other; the target needs no permission. On success the target gets a
	 * notice and the sender a confirmation. Refusals and the invalid-mode help go only to the
	 * sender. If sender and target are the same player, that player receives both messages.
	 */
	public static void changeGamemode(Player player, String gamemode, Player sender) {

		if(gm0.contains(gamemode)) {

			if(sender.hasPermission("essentials.gamemode.0.other")) {
				
				player.setGameMode(GameMode.SURVIVAL);
				player.sendMessage("§7[§bSystem§7] Dein Gamemode wurde zu §6" + player.getGameMode() + " §7geändert");
				sender.sendMessage("§7[§aSystem§7] Du hast den Gamemode von §6" + player.getName() + " §7zu §6" + player.getGameMode() + " §7geändert.");
				
			} else {
				
				sender.sendMessage("§7[§cSystem§7] Dazu hast du kein Zugriff.");
				
			}
			
		} else if(gm1.contains(gamemode)) {

			if(sender.hasPermission("essentials.gamemode.1.other")) {
				
				player.setGameMode(GameMode.CREATIVE);
				player.sendMessage("§7[§bSystem§7] Dein Gamemode wurde zu §6" + player.getGameMode() + " §7geändert");
				sender.sendMessage("§7[§aSystem§7] Du hast den Gamemode von §6" + player.getName() + " §7zu §6" + player.getGameMode() + " §7geändert.");
				
			} else {
				
				sender.sendMessage("§7[§cSystem§7] Dazu hast du kein Zugriff.");
				
			}
			
		} else if(gm2.contains(gamemode)) {

			if(sender.hasPermission("essentials.gamemode.2.other")) {
				
				player.setGameMode(GameMode.ADVENTURE);
				player.sendMessage("§7[§bSystem§7] Dein Gamemode wurde zu §6" + player.getGameMode() + " §7geändert");
				sender.sendMessage("§7[§aSystem§7] Du hast den Gamemode von §6" + player.getName() + " §7zu §6" + player.getGameMode() + " §7geändert.");
				
			} else {
				
				sender.sendMessage("§7[§cSystem§7] Dazu hast du kein Zugriff.");
				
			}
			
		} else if(gm3.contains(gamemode)) {

			if(sender.hasPermission("essentials.gamemode.3.other")) {
				
				player.setGameMode(GameMode.SPECTATOR);
				player.sendMessage("§7[§bSystem§7] Dein Gamemode wurde zu §6" + player.getGameMode() + " §7geändert");
				sender.sendMessage("§7[§aSystem§7] Du hast den Gamemode von §6" + player.getName() + " §7zu §6" + player.getGameMode() + " §7geändert.");
				
			} else {
				
				sender.sendMessage("§7[§cSystem§7] Dazu hast du kein Zugriff.");
				
			}
			
		} else {
			
			sender.sendMessage("§7[§cSystem§7] Ungültiger Gamemode:");
			sender.sendMessage("§7├ §60 §7: §cSURVIVAL");
			sender.sendMessage("§7├ §61 §7: §cCREATIVE");
			sender.sendMessage("§7├ §62 §7: §cADVENTURE");
			sender.sendMessage("§7└ §63 §7: §cSPECTATOR");
			
		}
		
	}

	/**
	 * Returning false makes Bukkit print the command's usage text whenever this executor is
	 * invoked.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

}
