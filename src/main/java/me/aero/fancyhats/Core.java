/*
 * Binds the hat command to a CommandHat executor on plug-in enable.
 */
package me.aero.fancyhats;

import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin {
	
	@Override
	public void onEnable() {
		getCommand("hat").setExecutor(new CommandHat(this));
	}

}
