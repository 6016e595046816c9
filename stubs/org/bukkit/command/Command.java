package org.bukkit.command;

/**
 * Stand-in for the server's API: a command as the server knows it.
 */
public abstract class Command {

}
