package org.bukkit;

/**
 * Stand-in for the server's API: the four game modes.
 */
public enum GameMode {

	SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR

}
