/*
 * Plugin entry point. On enable it registers the join and world-change listeners, seeds the config
 * with the example entry "WorldName::urlToPack", saves it, loads the list into packs, and binds
 * the packs command. setPack is the shared step both listeners use to send a pack.
 */
package me.NorriNor.PackPerWorld.main;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PackPerWorld extends JavaPlugin implements Listener {
	
	/**
	 * Package-private so the listeners and the command read it directly; the reload command
	 * replaces it.
	 */
	List<String> packs;

	@Override
	public void onEnable() {
		
		Bukkit.getPluginManager().registerEvents(new WorldListener(this), this);
		Bukkit.getPluginManager().registerEvents(new JoinListener(this), this);
		
		ArrayList<String> defaultPacks = new ArrayList<>();
		defaultPacks.add("WorldName::urlToPack");
		getConfig().addDefault("packs", defaultPacks);
		// copyDefaults adds the example to the saved file only when "packs" is absent, so existing
		// entries are kept.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		this.packs = getConfig().getStringList("packs");
		
		getCommand("packs").setExecutor(new CommandPacks(this));
	}
	
	public void setPack(Player p, String url) {
				
		try{
			// If new URL cannot parse the string, it throws, so no pack is sent and the warning
			// below names the URL instead.
			new URL(url).openConnection();
		      p.setResourcePack(url);
	    }catch(Exception e){
	    	Bukkit.getConsoleSender().sendMessage("§4§lWarning: Config of PackPerWorld contains not working URL (" + url + ")");
	    }
	      
	}

}
