/*
 * Runs the plug-in inside StandInServer and judges each command only by what gets printed. Chat
 * arrives as "[name] text" and player state changes as "* name: change". Each test starts a fresh
 * server with players given as NAME or NAME=PERM,PERM. It then feeds command lines through run,
 * which returns every line printed since the previous call and empties the buffer, so each
 * assertion sees only its own commands.
 */
package de.fenlevex.essentials;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;

class CommandsTest {

	private static final String DENIED = "§7[§cSystem§7] Dazu hast du keinen Zugriff.";
	private static final String OFFLINE = "§7[§cSystem§7] Der angegebene Spieler ist nicht online.";

	/**
	 * Every line the server prints, from any sender, accumulates here until run drains it.
	 */
	private final ByteArrayOutputStream output = new ByteArrayOutputStream();
	private StandInServer server;

	/**
	 * Calling run with no lines hands back what loading printed, such as the enable banner, and
	 * leaves the buffer empty for the first command.
	 */
	private List<String> start(String... players) throws ReflectiveOperationException {
		server = new StandInServer(new PrintStream(output, true, StandardCharsets.UTF_8), players);
		return run();
	}

	private List<String> run(String... lines) {
		for (String line : lines) {
			server.run(line);
		}
		// Decoding as UTF-8 keeps the § and » characters intact for comparison.
		final List<String> printed = output.toString(StandardCharsets.UTF_8).lines().toList();
		output.reset();
		return printed;
	}

	@Test
	void loadingRegistersEveryCommandAndLogsBanners() throws ReflectiveOperationException {
		assertTrue(start().contains("[console] §6Essentials §7wurde §aaktiviert§7."));
		// For the console, each of these labels answers only with the must-be-a-player line, which
		// shows every one has an executor attached.
		for (String name : List.of("fly", "tp", "teleport", "heal", "gamemode", "gm", "msg", "tc")) {
			assertEquals(List.of("[console] Du musst ein Spieler sein."), run("console /" + name));
		}
		assertEquals(List.of("[console] Du darfst diesen Command nicht benutzen."), run("console /essentials"));
		// Neither chat-clear label prints anything for the console here.
		assertEquals(List.of(), run("console /cc", "console /clearchat"));
		assertEquals(List.of("Unknown command: /nope"), run("console /nope"));
		// stop calls onDisable, and the disable banner shows up in the next drain.
		server.stop();
		assertTrue(run().contains("[console] §6Essentials §7wurde §cdeaktiviert§7."));
	}

	@Test
	void essentialsShowsInfo() throws ReflectiveOperationException {
		start("alice");
		assertEquals(List.of("[alice] §7[§bSystem§7] §7Auf diesem Server läuft §6Essentials§7", "[alice] §7├ Version: §c1.3",
				"[alice] §7§7└ Developer: §cPluginDev §7(§fplugindev.example§7)"), run("alice /essentials"));
	}

	@Test
	void teamChatReachesHoldersOnly() throws ReflectiveOperationException {
		// alice holds "*" and bob holds essentials.teamchat, so both receive the message, while
		// carl receives nothing. "&a" in the text arrives as the "§a" color code.
		start("alice=*", "bob=essentials.teamchat", "carl");
		assertEquals(List.of("[alice] §7[§bTeamChat§7] §6alice§7: §fhallo §aalle ", "[bob] §7[§bTeamChat§7] §6alice§7: §fhallo §aalle "),
				run("alice /tc hallo &aalle"));
		assertEquals(List.of("[bob] §7[§bSystem§7] Ungültige Argumente: §6/tc <Nachricht>"), run("bob /tc"));
		assertEquals(List.of("[carl] " + DENIED), run("carl /tc hallo"));
	}

	@Test
	void clearChatSparesBypassHolders() throws ReflectiveOperationException {
		start("alice=*", "bob");
		final String notice = "§7[§bSystem§7] Der Chat wurde von §6alice §7geleert.";
		// One /cc prints at least 102 lines. First come alice's two notices, since her "*" lets
		// her keep the chat. Then come 100 empty lines for bob, then bob's copy of the notice.
		final List<String> lines = run("alice /cc");
		assertEquals(List.of("[alice] " + notice, "[alice] §7└ Daher du ein §6Teammitglied §7bist, siehst du den Chat noch."), lines.subList(0, 2));
		assertEquals(Collections.nCopies(100, "[bob] "), lines.subList(2, 102));
		assertEquals(List.of("[bob] " + notice), lines.subList(102, lines.size()));
		assertEquals(List.of("[alice] §7[§bSystem§7] Ungültiges Argument: §6/cc"), run("alice /cc x"));
		assertEquals(List.of("[bob] " + DENIED), run("bob /cc"));
	}

	@Test
	void gamemodeChangesModes() throws ReflectiveOperationException {
		start("alice=*", "bob=essentials.gamemode.1");
		// Modes are accepted as numbers, as English names and as the German words "zuschauer" and
		// "kreative".
		assertEquals("* alice: game mode CREATIVE", run("alice /gm 1").get(0));
		assertEquals("* alice: game mode ADVENTURE", run("alice /gamemode adventure").get(0));
		assertEquals(List.of("* alice: game mode SPECTATOR", "[alice] §7[§aSystem§7] Dein Gamemode wurde zu §6SPECTATOR §7geändert"), run("alice /gm zuschauer"));
		assertEquals(List.of("* bob: game mode CREATIVE", "[bob] §7[§bSystem§7] Dein Gamemode wurde zu §6CREATIVE §7geändert",
				"[alice] §7[§aSystem§7] Du hast den Gamemode von §6bob §7zu §6CREATIVE §7geändert."), run("alice /gm kreative bob"));
		// bob holds only essentials.gamemode.1, so /gm 0 is refused. The next check shows that
		// setting another player's mode is refused even for mode 1.
		assertEquals(List.of("[bob] §7[§cSystem§7] Dazu hast du kein Zugriff."), run("bob /gm 0"));
		assertEquals(List.of("[bob] §7[§cSystem§7] Dazu hast du kein Zugriff."), run("bob /gm 1 alice"));
		// Only the header line is compared; what follows it is not checked.
		assertEquals("[alice] §7[§cSystem§7] Ungültiger Gamemode:", run("alice /gm 7").get(0));
		assertEquals(List.of("[alice] " + OFFLINE), run("alice /gm 1 carl"));
		assertEquals(List.of("[alice] §7[§bSystem§7] Ungültige Argumente: §6/gm <Gamemode> [Spieler]"), run("alice /gm"));
	}

	@Test
	void teleportMovesTheRightPlayer() throws ReflectiveOperationException {
		// Every player starts at world 0 64 0, so each step's position follows from the steps
		// before it.
		start("alice=*", "bob", "carl=essentials.teleport");
		assertEquals("* bob: location world 10.0 64.0 10.0", run("alice /tp bob 10 64 10").get(0));
		assertEquals("* alice: location world 10.0 64.0 10.0", run("alice /tp bob").get(0));
		// alice stands at 10 64 10 after the previous step. So ~5 gives x 15, the bare ~ keeps y
		// 64, and -3 is absolute.
		assertEquals("* alice: location world 15.0 64.0 -3.0", run("alice /tp ~5 ~ -3").get(0));
		// Offsets are taken from bob's own position, 10 64 10, so x becomes 11.
		assertEquals("* bob: location world 11.0 64.0 10.0", run("alice /teleport bob ~1 ~ ~0").get(0));
		assertEquals("* carl: location world 11.0 64.0 10.0", run("alice /tp carl bob").get(0));
		assertEquals(List.of("[alice] §7[§cSystem§7] Deine angegebenen Koordinaten sind zu groß oder zu klein."), run("alice /tp 40000000 0 0"));
		assertEquals(List.of("[alice] §7[§bSystem§7] Ungültige Argumente: §6/tp <~0> <~0> <~0>"), run("alice /tp x y z"));
		// With no arguments, the usage header plus its four form lines make five.
		assertEquals(5, run("alice /tp").size());
		// carl holds essentials.teleport but not teleport.use, the permission the usage listing
		// checks.
		assertEquals(List.of("[carl] §7[§cSystem§7] Dazu hast du keinen Zugiff."), run("carl /tp"));
	}

	@Test
	void flyToggles() throws ReflectiveOperationException {
		start("alice=*");
		// The first call flips the default false to true and the second flips it back. Each change
		// line precedes its chat line because the setter prints at once.
		assertEquals(List.of("* alice: allow flight true", "[alice] §7[§aSystem§7] Dein Flugmodus wurde §aaktiviert§7.",
				"* alice: allow flight false", "[alice] §7[§aSystem§7] Dein Flugmodus wurde §cdeaktiviert§7."), run("alice /fly", "alice /fly"));
	}

	@Test
	void healRestoresHealthAndFood() throws ReflectiveOperationException {
		start("alice=*");
		// These setters print as well, and run collects their lines with the command's, so the
		// expected list begins with them.
		Bukkit.getPlayer("alice").setHealth(3);
		Bukkit.getPlayer("alice").setFoodLevel(2);
		assertEquals(List.of("* alice: health 3.0", "* alice: food level 2", "* alice: health 20.0", "* alice: food level 20", "[alice] §7[§aSystem§7] Du wurdest §ageheilt§7."), run("alice /heal"));
	}

	@Test
	void msgReachesTargetAndSenderOnly() throws ReflectiveOperationException {
		start("alice=*", "bob", "carl");
		// The target's line precedes the sender's echo, and carl, who is not addressed, sees
		// nothing.
		assertEquals(List.of("[bob] §7[§bMSG§7] §6alice §7» §6Dir§7: §fhallo du ", "[alice] §7[§bMSG§7] §6Du §7» §6bob§7: §fhallo du "),
				run("alice /msg bob hallo du"));
		// dave never joined, so the lookup gives null and only the offline notice is sent.
		assertEquals(List.of("[alice] " + OFFLINE), run("alice /msg dave x"));
	}

}
