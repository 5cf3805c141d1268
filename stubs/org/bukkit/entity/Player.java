// Stand-in for Bukkit's Player: a sender who stands in a world.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public World world;

	public Player(String name) {
		super(name);
	}

	public World getWorld() {
		return world;
	}

	public void setResourcePack(String url) {
		System.out.println(name + ": resource pack " + url);
	}
}
