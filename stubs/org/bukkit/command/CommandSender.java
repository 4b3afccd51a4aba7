// Stand-in for Bukkit's command sender, also the console.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	public CommandSender(String name) { this.name = name; }
	public String getName() { return name; }

	/**
	 * Kept in a list and printed, not delivered to a client.
	 */
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[to " + name + "] " + message);
	}
}
