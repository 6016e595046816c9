/*
 * Handles the teleport variants, choosing one by argument count: one name moves the sender to that
 * player, two names move the first player to the second, three numbers move the sender to
 * coordinates, and a name plus three numbers moves that player to coordinates. Each variant first
 * checks its own permission on the sender and stops with a refusal if it is missing. Coordinates
 * may be absolute integers or "~" offsets; they are range-checked before moving, and the mover's
 * yaw and pitch are kept.
 */
package de.fenlevex.essentials.commands;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;

class TeleportManager {

	/**
	 * The sender must be a Player, because it may itself be moved and its location is read.
	 */
	public static void teleport(Player sender, String[] args) {
		
		switch (args.length) {
			
			case 1: 
				
				if(!sender.hasPermission("essentials.teleport")) {
					
					sender.sendMessage("§7[§cSystem§7] Dazu hast du keinen Zugiff.");
					break;
					
				}
				
				// Bukkit.getPlayer returns null when no online player matches the name; that case
				// only produces the not-online message.
				final Player target = Bukkit.getPlayer(args[0]);
				
				if(target != null) {
					
					sender.teleport(target);
					sender.sendMessage("§7[§aSystem§7] §7Du hast dich zu §6" + target.getName() + " §7teleportiert.");
					
				} else {
					
					sender.sendMessage("§7[§cSystem§7] Der angegebene Spieler ist nicht online.");
					
				}
				
				break;
				
			case 2:
				
				if(!sender.hasPermission("essentials.teleport.other")) {
					
					sender.sendMessage("§7[§cSystem§7] Dazu hast du keinen Zugiff.");
					break;
					
				}
				
				// Both names are resolved before the check, so one message covers either player
				// being offline without saying which.
				final Player from = Bukkit.getPlayer(args[0]);
				final Player to = Bukkit.getPlayer(args[1]);
				
				if(from != null && to != null) {
					
					from.teleport(to);
					from.sendMessage("§7[§bSystem§7] §7Du wurdest zu §7" + to.getName() + " §7teleportiert.");
					sender.sendMessage("§7[§aSystem§7] Du hast §6" + from.getName() + " §7zu §c" + to.getName() + " §7teleportiert.");
					
				} else {
					
					sender.sendMessage("§7[§cSystem§7] Der angegebene Spieler ist nicht online.");
					
				}
				
				break;
				
			case 3:
				
				if(!sender.hasPermission("essentials.teleport.position")) {
					
					sender.sendMessage("§7[§cSystem§7] Dazu hast du keinen Zugiff.");
					break;
					
				}
				
				// The ternaries mix double and int, so every result is promoted to double and
				// boxed, for example "70" becomes 70.0.
				Double x;
				Double y;
				Double z;
				
				try {
					
					// a leading "~" makes the value relative to the current position; a bare "~" keeps it
					x = args[0].startsWith("~") ? (sender.getLocation().getX() + (args[0].length() > 1 ? Integer.parseInt(args[0].substring(1)) : 0)) : Integer.parseInt(args[0]);
					// Example: a player standing at y = 64.5 gets 74.5 from "~10", 59.5 from
					// "~-5", 64.5 from "~" and 70.0 from "70". The numbers must be integers, so
					// "~1.5" or "70.5" throw NumberFormatException.
					y = args[1].startsWith("~") ? (sender.getLocation().getY() + (args[1].length() > 1 ? Integer.parseInt(args[1].substring(1)) : 0)) : Integer.parseInt(args[1]);
					z = args[2].startsWith("~") ? (sender.getLocation().getZ() + (args[2].length() > 1 ? Integer.parseInt(args[2].substring(1)) : 0)) : Integer.parseInt(args[2]);
					
				} catch(NumberFormatException e) {
					
					// A single bad part aborts the whole command before anything moves.
					sender.sendMessage("§7[§bSystem§7] Ungültige Argumente: §6/tp <~0> <~0> <~0>");
					break;
					
				}
				
				// The check runs after "~" offsets are resolved, so an offset that pushes past the
				// limit is rejected too; exactly 30000000 passes.
				if(x > 30000000 || y > 30000000 || z > 30000000 || x < -30000000 || y < -30000000 || z < -30000000) {
					
					sender.sendMessage("§7[§cSystem§7] Deine angegebenen Koordinaten sind zu groß oder zu klein.");
					break;
					
				}

				// The sender stays in their current world and keeps their view direction.
				final Location locpos = new Location(sender.getWorld(), x, y, z, sender.getLocation().getYaw(), sender.getLocation().getPitch());
				sender.teleport(locpos);
				// intValue truncates toward zero, so 64.5 is reported as 64 and -3.7 as -3.
				sender.sendMessage("§7[§aSystem§7] Du hast dich zu §6" + x.intValue() + " " + y.intValue() + " " + z.intValue() + " §7teleportiert.");
				
				break;
				
			case 4:
				
				if(!sender.hasPermission("essentials.teleport.position.other")) {
					
					sender.sendMessage("§7[§cSystem§7] Dazu hast du keinen Zugiff.");
					break;
					
				}
				
				// In this variant, "~" offsets are relative to the target player's position, not
				// the sender's.
				final Player playerother = Bukkit.getPlayer(args[0]);
				
				if(playerother != null) {
					
					Double xo;
					Double yo;
					Double zo;
					
					try {
						
						// Example: a target at x = 100.3 gets 90.3 from "~-10".
						xo = args[1].startsWith("~") ? (playerother.getLocation().getX() + (args[1].length() > 1 ? Integer.parseInt(args[1].substring(1)) : 0)) : Integer.parseInt(args[1]);
						yo = args[2].startsWith("~") ? (playerother.getLocation().getY() + (args[2].length() > 1 ? Integer.parseInt(args[2].substring(1)) : 0)) : Integer.parseInt(args[2]);
						zo = args[3].startsWith("~") ? (playerother.getLocation().getZ() + (args[3].length() > 1 ? Integer.parseInt(args[3].substring(1)) : 0)) : Integer.parseInt(args[3]);
						
					} catch(NumberFormatException e) {
						
						sender.sendMessage("§7[§bSystem§7] Ungültige Argumente: §6/tp <Spieler> <~0> <~0> <~0>");
						break;
						
					}
					
					if(xo > 30000000 || yo > 30000000 || zo > 30000000 || xo < -30000000 || yo < -30000000 || zo < -30000000) {
						
						sender.sendMessage("§7[§cSystem§7] Deine angegebenen Koordinaten sind zu groß oder zu klein.");
						break;
						
					}
					
					// The target's own world, yaw and pitch are used, so only the target's
					// position changes.
					final Location locposother = new Location(playerother.getWorld(), xo, yo, zo, playerother.getLocation().getYaw(), playerother.getLocation().getPitch());
					playerother.teleport(locposother);
					playerother.sendMessage("§7[§bSystem§7] §7Du wurdest zu §6" + xo.intValue() + " " + yo.intValue() + " " + zo.intValue() + " §7teleportiert.");
					sender.sendMessage("§7[§aSystem§7] Du hast §6" + playerother.getName() + " §7zu §c" + xo.intValue() + " " + yo.intValue() + " " + zo.intValue() + " §7teleportiert.");
					
				} else {
					
					sender.sendMessage("§7[§cSystem§7] Der angegebene Spieler ist nicht online.");
					
				}
				
				break;
				
			default: 
				
				// Argument counts of zero or five or more land here; the usage list is shown only
				// to senders with the teleport.use permission.
				if(sender.hasPermission("teleport.use")) {
					
					sender.sendMessage("§7[§bSystem§7] Benutzung:");
					sender.sendMessage("§7├ §6/teleport <Spieler>");
					sender.sendMessage("§7├ §6/teleport <Spieler> <Spieler2>");
					sender.sendMessage("§7├ §6/teleport <x> <y> <z>");
					sender.sendMessage("§7└ §6/teleport <Spieler> <x> <y> <z>");
					
				} else {
					
					sender.sendMessage("§7[§cSystem§7] Dazu hast du keinen Zugiff.");
					
				}
				
				break;
				
		}
		
	}
	
}
