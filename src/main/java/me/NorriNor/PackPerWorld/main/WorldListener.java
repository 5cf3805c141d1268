/*
 * Resends the matching resource pack when a player moves to another world, using the same
 * world-name lookup as the join listener but calling setPack at once.
 */
package me.NorriNor.PackPerWorld.main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

public class WorldListener implements Listener{
	
	private PackPerWorld plugin;
	
	public WorldListener(PackPerWorld instance) {
		plugin = instance;
	}

	@EventHandler
	public void onWorldSwitch(PlayerChangedWorldEvent e) {
		
		Player p = e.getPlayer();
		String to = p.getWorld().getName();
		
		for(String s : this.plugin.packs) {
			// entries have the form "WorldName::urlToPack"
			String array[] = s.split("::");
			if(array[0].equals(to)) {
				// Only the first entry for the target world is used; a world with no entry gets no
				// setPack call.
				plugin.setPack(p, array.length > 1 ? array[1] : "");
				break;
			}
		}
	}
}
