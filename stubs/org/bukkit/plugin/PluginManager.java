package org.bukkit.plugin;

/**
 * Stand-in for the server's API: the plug-in manager, which the plug-in only hands on.
 */
public interface PluginManager {

}
