// Stand-in for the Bukkit server: enables the plugin in plugin.yml and plays console lines.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static Map<String, Command> commands;
	private static List<Listener> listeners;
	private static List<Runnable> tasks;
	private static Map<String, Player> players;
	private static CommandSender console = new CommandSender("CONSOLE");

	public static PluginManager getPluginManager() {
		return new PluginManager();
	}

	public static BukkitScheduler getScheduler() {
		return new BukkitScheduler();
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static void start(File folder) throws Exception {
		commands = new HashMap<>();
		listeners = new ArrayList<>();
		tasks = new ArrayList<>();
		players = new HashMap<>();
		Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.description = new JavaPlugin.PluginDescriptionFile(yml);
		plugin.configFile = new File(folder, "plugins/" + yml.get("name") + "/config.yml");
		plugin.onEnable();
	}

	public static void run(String line) throws Exception {
		String[] w = line.split(" ");
		CommandSender sender = w[0].equals("CONSOLE") ? console : players.computeIfAbsent(w[0], Player::new);
		if(w[1].startsWith("/")) {
			Command c = commands.get(w[1].substring(1));
			c.executor.onCommand(sender, c, c.getName(), Arrays.copyOfRange(w, 2, w.length));
		}else if(w[1].equals("op")) {
			sender.op = true;
		}else {
			Player p = (Player) sender;
			p.world = new World(w[2]);
			Object event = w[1].equals("join") ? new PlayerJoinEvent(p) : new PlayerChangedWorldEvent(p);
			// Unlike Bukkit, which orders handlers by priority, this calls each @EventHandler
			// method whose first parameter is exactly the event's class, in registration order.
			for(Listener l : listeners)
				for(Method m : l.getClass().getMethods())
					if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == event.getClass())
						m.invoke(l, event);
		}
		// Delayed tasks run once this line's command or events are done, rather than on Bukkit's
		// next server tick.
		List<Runnable> due = tasks;
		tasks = new ArrayList<>();
		for(Runnable task : due) task.run();
	}

	public static void main(String[] args) throws Exception {
		start(new File(args.length > 0 ? args[0] : "."));
		Scanner in = new Scanner(System.in, "UTF-8");
		while(in.hasNextLine()) run(in.nextLine());
	}

	public static class PluginManager {

		public void registerEvents(Listener listener, JavaPlugin plugin) {
			listeners.add(listener);
		}
	}

	public static class BukkitScheduler {

		public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task) {
			tasks.add(task);
		}
	}
}
