// Stand-in for a server: loads the plug-in, then plays the lines of standard input.
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		JavaPlugin.load(new java.io.File("plugins"));
		CommandSender console = new CommandSender("console");
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			// Lines are join name permissions, hold name material, or a sender name then a
			// command.
			String line = in.nextLine().trim(), w[] = line.split("\\s+");
			if(w[0].equals("join")) Bukkit.online.add(new Player(w[1], Arrays.copyOfRange(w, 2, w.length)));
			else if(w[0].equals("hold")) Bukkit.getPlayer(w[1]).getInventory().setItemInHand(new ItemStack(Material.valueOf(w[2])));
			else if(w.length > 1) Bukkit.dispatchCommand(w[0].equals("console") ? console : Bukkit.getPlayer(w[0]), line.substring(w[0].length()));
		}
	}
}
