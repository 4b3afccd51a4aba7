// Stand-in for Bukkit's server: online players and commands.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public class Bukkit {
	public static final List<Player> online = new ArrayList<>();
	public static final Map<String, Command> commands = new HashMap<>();

	/**
	 * Exact names only, ignoring case; Bukkit's getPlayer also matches name prefixes.
	 */
	public static Player getPlayer(String name) {
		for(Player p : online) if(p.getName().equalsIgnoreCase(name)) return p;
		return null;
	}

	public static boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		Command cmd = commands.get(words[0]);
		return cmd != null && cmd.executor.onCommand(sender, cmd, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
