// Stand-in for Bukkit's plug-in class and the server's loader.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();

	public void onEnable() {}
	/**
	 * Returns any registered command; Bukkit's gives null for commands of other plugins.
	 */
	public Command getCommand(String name) { return Bukkit.commands.get(name); }
	public FileConfiguration getConfig() { return config; }

	public static void load(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		for(String name : ((Map<String, ?>) description.get("commands")).keySet()) Bukkit.commands.put(name, new Command());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.config.load(JavaPlugin.class.getResourceAsStream("/config.yml"));
		File file = new File(pluginsFolder, description.get("name") + "/config.yml");
		if(file.exists()) plugin.config.load(new FileInputStream(file));
		plugin.onEnable();
	}
}
