/*
 * Runs the hat command through the stub server and checks what each player holds and wears and the
 * chat lines each sender gets. Each test starts with only alice and bob online and a plug-in
 * freshly loaded from an empty temporary plugins folder.
 */
package me.aero.fancyhats;

import static org.junit.Assert.assertEquals;
import java.nio.file.Files;
import java.util.Arrays;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class CommandHatTest {
	@Rule public TemporaryFolder plugins = new TemporaryFolder();
	/**
	 * alice holds both hat permissions; bob holds none, so his hat commands are refused.
	 */
	Player alice = new Player("alice", "fancyhats.hat", "fancyhats.hat.other"), bob = new Player("bob");

	@Before public void start() throws Exception {
		Bukkit.online.clear();
		Bukkit.online.addAll(Arrays.asList(alice, bob));
		JavaPlugin.load(plugins.getRoot());
	}

	/**
	 * Replaces the hand item with the named material, then runs the line as that player.
	 */
	static void hat(Player p, String held, String line) {
		p.getInventory().setItemInHand(new ItemStack(Material.valueOf(held)));
		Bukkit.dispatchCommand(p, line);
	}

	/**
	 * Shows hand then helmet; an empty hand reads AIR but an empty helmet reads null.
	 */
	static String wears(Player p) { return p.getItemInHand() + " " + p.getInventory().getHelmet(); }

	@Test public void hatOnOwnHead() {
		hat(alice, "PUMPKIN", "hat");
		assertEquals("AIR PUMPKIN", wears(alice));
		assertEquals("[§a§oEnjoy your new fancy hat!]", alice.messages.toString());
		// A second hat swaps: the old helmet PUMPKIN returns to the hand and GLASS goes on.
		hat(alice, "GLASS", "hat");
		assertEquals("PUMPKIN GLASS", wears(alice));
	}

	@Test public void hatOnOtherHead() {
		// Upper-case BOB still finds bob, since names match ignoring case.
		hat(alice, "PUMPKIN", "hat BOB");
		assertEquals("AIR null AIR PUMPKIN", wears(alice) + " " + wears(bob));
		assertEquals("[§aYou have placed the item in your hand on bob§a's head., §aHat switched over.]", alice.messages.toString());
		assertEquals("[§a§oYou were given a fancy hat from alice§a.]", bob.messages.toString());
		hat(alice, "GLASS", "hat bob");
		assertEquals("PUMPKIN null AIR GLASS", wears(alice) + " " + wears(bob));
	}

	@Test public void refusals() {
		CommandSender console = new CommandSender("console");
		Bukkit.dispatchCommand(console, "hat");
		hat(alice, "AIR", "hat bob");
		hat(bob, "GLASS", "hat");
		Bukkit.dispatchCommand(bob, "hat alice");
		hat(alice, "PUMPKIN", "hat carol");
		// Two names get no reply and move nothing, as the assertions below show.
		Bukkit.dispatchCommand(alice, "hat bob alice");
		assertEquals("[§cYou need to be a player to use this command.]", console.messages.toString());
		assertEquals("[§cYou need to be holding something to place on your head., §cThe player 'carol' could not be found. ]", alice.messages.toString());
		assertEquals("[§cYou don't have permission to do this., §cYou don't have permission to do this.]", bob.messages.toString());
		assertEquals("PUMPKIN null GLASS null", wears(alice) + " " + wears(bob));
	}

	@Test public void messagesFromConfig() throws Exception {
		Files.write(plugins.newFolder("FancyHats").toPath().resolve("config.yml"), Arrays.asList("no-permission: '&4Not you'", "success-hat-target-player: '&6A hat from %playername%'"));
		JavaPlugin.load(plugins.getRoot());
		Bukkit.dispatchCommand(bob, "hat");
		hat(alice, "PUMPKIN", "hat bob");
		assertEquals("[§4Not you, §6A hat from alice]", bob.messages.toString());
	}
}
