/*
 * Sends a joining player the resource pack configured for the world they spawn in, using the first
 * matching "World::url" entry and the plugin's setPack.
 */
package me.NorriNor.PackPerWorld.main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{
	
	private PackPerWorld plugin;
	
	public JoinListener(PackPerWorld instance) {
		plugin = instance;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		String to = p.getWorld().getName();
		
		for(String s : this.plugin.packs) {
			// entries have the form "WorldName::urlToPack"
			final String[] array = s.split("::");
			if(array[0].equals(to)) {
				// With no delay given, the task runs later on the main server thread instead of
				// inside the join event handler.
				Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
					
					@Override
					public void run() {
						plugin.setPack(p, array.length > 1 ? array[1] : "");
					}
				});
				// Only the first entry naming the world is applied.
				break;
			}
		}
	}

}
