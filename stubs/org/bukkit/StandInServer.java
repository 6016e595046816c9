package org.bukkit;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server: loads the plug-in that plugin.yml names, puts the players given as
 * NAME or NAME=PERM,PERM online and runs typed lines "NAME /command args" as that sender.
 */
public class StandInServer {

	private final PrintStream out;
	private final JavaPlugin plugin;

	public StandInServer(PrintStream out, String... players) throws ReflectiveOperationException {
		this.out = out;
		Bukkit.players.clear();
		Bukkit.console = new CommandSender() {

			@Override
			public String getName() {
				return "console";
			}

			@Override
			public boolean hasPermission(String permission) {
				return true;
			}

			@Override
			public void sendMessage(String message) {
				out.println("[console] " + message);
			}

		};
		final World world = new World("world");
		for (String player : players) {
			final String[] parts = player.split("=", 2);
			final Set<String> permissions = parts.length > 1 ? Set.of(parts[1].split(",")) : Set.of();
			Bukkit.players.put(parts[0].toLowerCase(Locale.ROOT), new Player(parts[0], permissions, new Location(world, 0, 64, 0, 0, 0), out));
		}
		final Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public void run(String line) {
		final String[] words = line.trim().split("\\s+");
		final CommandSender sender = words[0].equals("console") ? Bukkit.console : Bukkit.getPlayer(words[0]);
		if (sender == null) {
			out.println("Unknown player: " + words[0]);
			return;
		}
		final String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
		final PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			out.println("Unknown command: /" + label);
			return;
		}
		// The result of execute is dropped and this PluginCommand calls the executor directly, so
		// a false return shows nothing. Bukkit's PluginCommand then sends the plugin.yml usage
		// text, if one is set.
		command.execute(sender, label, Arrays.copyOfRange(words, 2, words.length));
	}

	public void stop() {
		plugin.onDisable();
	}

	public static void main(String[] args) throws Exception {
		final StandInServer server = new StandInServer(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8), args);
		final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			if (!line.isBlank()) {
				server.run(line);
			}
		}
		server.stop();
	}

}
