// Stand-in for Bukkit's JavaPlugin: its description, config.yml and commands.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	public PluginDescriptionFile description;
	public File configFile;
	private FileConfiguration config;

	public void onEnable() {
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public FileConfiguration getConfig() {
		if(config == null) reloadConfig();
		return config;
	}

	public void reloadConfig() {
		config = new FileConfiguration();
		try(InputStream in = new FileInputStream(configFile)) {
			Map<String, Object> m = new Yaml().load(in);
			if(m != null) config.values.putAll(m);
		}catch(IOException e) {
			// no config.yml: an empty configuration
		}
	}

	public void saveConfig() {
		configFile.getParentFile().mkdirs();
		try(Writer w = new OutputStreamWriter(new FileOutputStream(configFile), "UTF-8")) {
			new Yaml().dump(getConfig().values, w);
		}catch(IOException e) {
			// Bukkit logs a failed save and returns; this stub throws instead.
			throw new UncheckedIOException(e);
		}
	}

	public Command getCommand(String name) {
		// Any name gives a command here, while Bukkit returns null for one not declared in
		// plugin.yml.
		return Bukkit.commands.computeIfAbsent(name, Command::new);
	}

	public static class FileConfiguration {

		private Map<String, Object> values = new LinkedHashMap<>();
		private Map<String, Object> defaults = new HashMap<>();

		public void addDefault(String path, Object value) {
			defaults.put(path, value);
		}

		public FileConfiguration options() {
			return this;
		}

		public void copyDefaults(boolean copy) {
			if(copy) defaults.forEach(values::putIfAbsent);
		}

		public List<String> getStringList(String path) {
			List<String> list = new ArrayList<>();
			Object v = values.getOrDefault(path, defaults.get(path));
			if(v instanceof List) for(Object o : (List<?>) v) list.add(String.valueOf(o));
			return list;
		}
	}

	public static class PluginDescriptionFile {

		private Map<String, Object> yml;

		public PluginDescriptionFile(Map<String, Object> yml) {
			this.yml = yml;
		}

		public String getVersion() {
			return (String) yml.get("version");
		}

		@SuppressWarnings("unchecked")
		public List<String> getAuthors() {
			return (List<String>) yml.get("authors");
		}
	}
}
