package org.bukkit;

/**
 * Stand-in for the server's API: a world, known by its name.
 */
public class World {

	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
