package org.bukkit.command;

/**
 * Stand-in for the server's API: what a plug-in registers to run a command.
 */
public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);

}
