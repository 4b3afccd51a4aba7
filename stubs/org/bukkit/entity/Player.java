// Stand-in for Bukkit's player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private final List<String> permissions;
	private final Inventory inventory = new Inventory();
	public String displayName;

	public Player(String name, String... permissions) {
		super(name);
		this.permissions = Arrays.asList(permissions);
	}
	/**
	 * Only listed nodes count; Bukkit also applies permission defaults such as op status.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public ItemStack getItemInHand() { return inventory.hand == null ? new ItemStack(Material.AIR) : inventory.hand; }
	public Inventory getInventory() { return inventory; }
	public String getDisplayName() { return displayName == null ? getName() : displayName; }
	/**
	 * Prints the state; Bukkit resends the inventory to the client.
	 */
	public void updateInventory() { System.out.println("[" + getName() + "'s client] hand: " + getItemInHand() + ", helmet: " + inventory.helmet); }

	public static class Inventory {
		private ItemStack hand, helmet;
		public ItemStack getHelmet() { return helmet; }
		public void setHelmet(ItemStack helmet) { this.helmet = helmet; }
		public void setItemInHand(ItemStack item) { hand = item; }
	}
}
