// Stand-in for Bukkit's PlayerChangedWorldEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChangedWorldEvent {

	private Player player;

	/**
	 * Unlike Bukkit's event, this one takes no world left behind.
	 */
	public PlayerChangedWorldEvent(Player player) {
		this.player = player;
	}

	public Player getPlayer() {
		return player;
	}
}
