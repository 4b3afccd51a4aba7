/*
 * Handles the hat command, which moves the item a player is holding onto their own head or onto
 * the head of a named online player. No arguments means a self-hat, gated by fancyhats.hat, and
 * one argument means a target, gated by fancyhats.hat.other. Each message is looked up in the
 * plugin config by key, with '&' colour codes translated, or falls back to built-in coloured text
 * when the key is absent.
 */
package me.aero.fancyhats;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class CommandHat implements CommandExecutor {
	
	/**
	 * Supplies the configuration that every message lookup reads.
	 */
	private Core plugin;
	
	public CommandHat(Core plugin) {
		this.plugin = plugin;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console and other non-player senders only get the console-attempt message, since there
		// is no hand or head to work with.
		if(!(sender instanceof Player)) {
			FileConfiguration lang = plugin.getConfig();
			if(!lang.contains("console-attempt")) {
				sender.sendMessage(ChatColor.RED + "You need to be a player to use this command.");
			} else {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', lang.getString("console-attempt")));
			}
			return true;
		}
		Player p = (Player) sender;
		// The argument count picks the mode: zero for the sender's own head, one for a target's
		// head.
		if(args.length == 0) {
			FileConfiguration lang = plugin.getConfig();
			if(p.hasPermission("fancyhats.hat")) {
				ItemStack i = p.getItemInHand();
				// An empty hand shows up as an AIR stack, which is rejected before any inventory
				// change.
				if(i.getType() == Material.AIR && i != null) {
					if(!lang.contains("no-item-in-hand")) {
						p.sendMessage(ChatColor.RED + "You need to be holding something to place on your head.");
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', lang.getString("no-item-in-hand")));
					}
				} else {
					// With an empty head slot, the held item moves up and the hand is cleared.
					// Otherwise the two items trade places, so neither is dropped.
					if(p.getInventory().getHelmet() == null) {
						if(!lang.contains("success-hat-player")) {
							p.sendMessage(ChatColor.GREEN + "" + ChatColor.ITALIC + "Enjoy your new fancy hat!");
						} else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', lang.getString("success-hat-player")));
						}
						p.getInventory().setHelmet(p.getItemInHand());
						p.getInventory().setItemInHand(null);
						p.updateInventory();
					} else {
						// Swap the held item with the current helmet
						p.getInventory().setItemInHand(p.getInventory().getHelmet());
						// i was captured before the hand was overwritten on the previous line, so
						// it still holds the originally held item.
						p.getInventory().setHelmet(i);
						p.updateInventory();
					}
				}
			} else {
				if(!lang.contains("no-permission")) {
					p.sendMessage(ChatColor.RED + "You don't have permission to do this.");
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', lang.getString("no-permission")));
				}
			}
		} else if(args.length == 1) {
			FileConfiguration lang = plugin.getConfig();
			if(p.hasPermission("fancyhats.hat.other")) {
				// Bukkit.getPlayer returns null when no online player matches the given name.
				Player target = Bukkit.getPlayer(args[0]);
				if(target == null) {
					if(!lang.contains("no-player-found")) {
						p.sendMessage(ChatColor.RED + "The player '" + args[0] + "' could not be found. ");
					} else {
						p.sendMessage(ChatColor.translateAlternateColorCodes('&', lang.getString("no-player-found")));
					}
				} else {
					ItemStack i = p.getItemInHand();
					if(i.getType() == Material.AIR && i != null) {
						if(!lang.contains("no-item-in-hand")) {
							p.sendMessage(ChatColor.RED + "You need to be holding something to place on your head.");
						} else {
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', lang.getString("no-item-in-hand")));
						}
					} else{
						if(!lang.contains("success-hat-player-target")) {
							p.sendMessage(ChatColor.GREEN + "You have placed the item in your hand on " + target.getDisplayName() + ChatColor.GREEN + "'s head.");
						} else {
							// Placeholders are replaced after colour translation: %targetname%
							// gets the plain name and %targetdisplayname% gets the display name.
							p.sendMessage(ChatColor.translateAlternateColorCodes('&', lang.getString("success-hat-player-target")).replace("%targetname%", target.getName()).replace("%targetdisplayname%", target.getDisplayName()));
						}
						if(!lang.contains("success-hat-target-player")) {
							target.sendMessage(ChatColor.GREEN + "" + ChatColor.ITALIC + "You were given a fancy hat from " + p.getDisplayName() + ChatColor.GREEN + ".");
						} else {
							target.sendMessage(ChatColor.translateAlternateColorCodes('&', lang.getString("success-hat-target-player")).replace("%playername%", p.getName()).replace("%playerdisplayname%", p.getDisplayName()));
						}
						// Follows the same rule as the self-hat, except the item leaves the
						// sender's hand. If the target already wears something, that old helmet
						// comes back to the sender's hand.
						if(target.getInventory().getHelmet() == null) {
							if(!lang.contains("switched-hats-otherplayer")) {
								p.sendMessage(ChatColor.GREEN + "Hat switched over.");
							} else {
								p.sendMessage(ChatColor.translateAlternateColorCodes('&', lang.getString("switched-hats-otherplayer")));
							}
							target.getInventory().setHelmet(p.getItemInHand());
							p.getInventory().setItemInHand(null);
							// Both players' inventories changed, so both are refreshed.
							target.updateInventory();
							p.updateInventory();
						} else {
							// Swap the held item with the target's current helmet
							p.getInventory().setItemInHand(target.getInventory().getHelmet());
							target.getInventory().setHelmet(i);
							p.updateInventory();
							target.updateInventory();
						}
					}
				}
			} else {
				if(!lang.contains("no-permission")) {
					p.sendMessage(ChatColor.RED + "You don't have permission to do this.");
				} else {
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', lang.getString("no-permission")));
				}
			}
		}
		// Returning true stops Bukkit from printing usage text; two or more arguments reach here
		// with no message.
		return true;
	}

}
