/*
 * Bukkit plugin entry point that, on enable, stores itself in a static instance, binds each chat
 * command name to an executor object, calls a listener-registration hook and prints a framed
 * status banner to the console. On disable it prints a matching banner.
 */
package de.fenlevex.essentials.main;

import de.fenlevex.essentials.commands.ClearchatCommand;
import de.fenlevex.essentials.commands.EssentialsCommand;
import de.fenlevex.essentials.commands.FlyCommand;
import de.fenlevex.essentials.commands.GamemodeCommand;
import de.fenlevex.essentials.commands.HealCommand;
import de.fenlevex.essentials.commands.MSGCommand;
import de.fenlevex.essentials.commands.TeamChatCommand;
import de.fenlevex.essentials.commands.TeleportCommand;

import lombok.Getter;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Lombok generates a static getInstance(); it returns null until onEnable runs.
     */
    @Getter
    private static Main instance;

    @Override
    public void onEnable() {

        instance = this;

        loadCommands();

        loadListener(Bukkit.getPluginManager());


        // § codes are Minecraft formatting: §7 gray, §6 gold, §a green, §m strikethrough, which
        // turns the dashes into a line.
        log("§7§m-----------------------------");
        log("§7");
        log("§6Essentials §7wurde §aaktiviert§7.");
        log("§7Version: §61.3");
        log("§7");
        log("§7§m-----------------------------");

    }

    @Override
    public void onDisable() {

        log("§7§m-----------------------------");
        log("§7");
        log("§6Essentials §7wurde §cdeaktiviert§7.");
        log("§7Version: §61.3");
        log("§7");
        log("§7§m-----------------------------");

    }

    private void loadCommands() {
        // Each name must be declared in plugin.yml, or getCommand returns null and setExecutor
        // throws NullPointerException.
        getCommand("fly").setExecutor(new FlyCommand());
        getCommand("tp").setExecutor(new TeleportCommand());
        // Paired names get separate instances, so executor state is not shared between them.
        getCommand("teleport").setExecutor(new TeleportCommand());
        getCommand("essentials").setExecutor(new EssentialsCommand());
        getCommand("heal").setExecutor(new HealCommand());
        getCommand("gamemode").setExecutor(new GamemodeCommand());
        getCommand("gm").setExecutor(new GamemodeCommand());
        getCommand("msg").setExecutor(new MSGCommand());
        getCommand("tc").setExecutor(new TeamChatCommand());
        getCommand("cc").setExecutor(new ClearchatCommand());
        getCommand("clearchat").setExecutor(new ClearchatCommand());
    }

    private void loadListener (PluginManager pluginManager) {

    }

    /**
     * Goes through the console sender so the § codes are interpreted.
     */
    private void log(String message){
        Bukkit.getConsoleSender().sendMessage(message);
    }
}
