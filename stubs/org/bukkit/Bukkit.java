package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Stand-in for the server's API: the static entry point, holding the players online and the
 * console that StandInServer sets up.
 */
public final class Bukkit {

	static final Map<String, Player> players = new LinkedHashMap<>();
	static CommandSender console;
	private static final PluginManager pluginManager = new PluginManager() {};

	private Bukkit() {
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static Player getPlayer(String name) {
		return players.get(name.toLowerCase(Locale.ROOT));
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

}
