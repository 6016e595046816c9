package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Stand-in for the server's API: a player online. It prints each message it gets, marked with its
 * name, and one line for each change of its state.
 */
public class Player implements CommandSender {

	private final String name;
	private final Set<String> permissions;
	private final PrintStream out;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean allowFlight;
	private double health = 20;
	private int foodLevel = 20;

	public Player(String name, Set<String> permissions, Location location, PrintStream out) {
		this.name = name;
		this.permissions = permissions;
		this.location = location;
		this.out = out;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean hasPermission(String permission) {
		// Here "*" grants every permission; plain Bukkit has no such wildcard.
		return permissions.contains("*") || permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		out.println("[" + name + "] " + message);
	}

	public Location getLocation() {
		return location;
	}

	public World getWorld() {
		return location.getWorld();
	}

	public void teleport(Location location) {
		this.location = location;
		changed("location " + location);
	}

	public void teleport(Player player) {
		teleport(player.getLocation());
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		changed("game mode " + gameMode);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
		changed("allow flight " + allowFlight);
	}

	public double getMaxHealth() {
		// Fixed at 20 here; Bukkit derives it from the player's max-health attribute.
		return 20;
	}

	/**
	 * This stub has no range check, whereas Bukkit throws IllegalArgumentException outside 0 to
	 * the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
		changed("health " + health);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		changed("food level " + foodLevel);
	}

	private void changed(String state) {
		out.println("* " + name + ": " + state);
	}

}
