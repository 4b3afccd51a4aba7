// Stand-in for Bukkit's chat colours.
package org.bukkit;

public enum ChatColor {
	RED('c'), GREEN('a'), ITALIC('o');
	private final char code;
	ChatColor(char code) { this.code = code; }
	@Override public String toString() { return "§" + code; }

	public static String translateAlternateColorCodes(char alt, String text) {
		// Unlike Bukkit, code letters are not lowercased.
		return text.replaceAll(alt + "(?=[0-9a-fk-orA-FK-OR])", "§");
	}
}
