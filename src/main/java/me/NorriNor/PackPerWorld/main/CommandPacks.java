/*
 * Handles the packs command for players only. "reload" rereads the config and replaces the shared
 * world-to-pack list, "info" prints the version and first listed author, and "list" prints each
 * entry as world and URL; reload and list each need their own permission.
 */
package me.NorriNor.PackPerWorld.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandPacks implements CommandExecutor{
	
	private PackPerWorld plugin;
	
	public CommandPacks(PackPerWorld instance) {
		plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Non-player senders get no reply, and the method still returns true, so the server never
		// shows the command's usage text.
		if(cmd.getName().equalsIgnoreCase("packs") & sender instanceof Player) {
			Player p = (Player) sender;
			if(args.length == 1) {
				if(args[0].equalsIgnoreCase("reload")){
					if(p.hasPermission("PackPerWorld.reload")) {
						p.sendMessage("§cAttempting to reload config file...");
						plugin.reloadConfig();
						// A new list is assigned to the plugin's field, and both listeners read
						// that field on each event, so they pick up the reloaded entries.
						this.plugin.packs = plugin.getConfig().getStringList("packs");
						p.sendMessage("§aConfig file was reloaded successfully");
					}else{
						p.sendMessage("§cYou do not have permission to do that");
					}
				}else if(args[0].equalsIgnoreCase("info")){
					p.sendMessage("§7PackPerWorld version §6" + plugin.getDescription().getVersion() + " §7by §6" + plugin.getDescription().getAuthors().get(0));
				}else if(args[0].equalsIgnoreCase("list")) {
					if(p.hasPermission("PackPerWorld.list")) {
						p.sendMessage("§7List of resource packs. Format: '§cWorld§8: §7url to pack'");
						for(String s : plugin.packs) {
							// An entry without "::" splits into one element, so it is shown with
							// an empty URL.
							String array[] = s.split("::");
							p.sendMessage("§c" + array[0] + "§8: §7" + (array.length > 1 ? array[1] : ""));
						}
						return true;
					}else {
						p.sendMessage("§cYou do not have permission to do that");
					}
				}else{
					p.sendMessage("§cUsage: /packs <reload|info|list>");
				}
			}else{
				p.sendMessage("§cUsage: /packs <reload|info|list>");
			}
		}
		
		return true;
	}

}
