/*
 * Gives an operator player a tool item built from the plugin config under "Tools.<name>", with its
 * material from the "Tool" key and one lore line from "Lore". With no argument or an unknown name,
 * it lists the configured tool names instead.
 */
package me.pelvenor.SpecialTools;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class CommandKit implements CommandExecutor {
	private Plugin plugin = SpecialTools.getPlugin(SpecialTools.class);
	   @Override
	   public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
	      ItemStack item;
	      ItemMeta itemMeta;
	      if (sender instanceof Player) {
	         final Player player = (Player) sender;
				if (player.isOp()) {
				if (args.length > 0 && plugin.getConfig().isSet("Tools." + args[0])) {
					// give the configured tool with its lore
					String Toolstring = "Tools." + args[0] + "."; 
					// The config value is upper-cased before the enum lookup, so "diamond_pickaxe"
					// becomes DIAMOND_PICKAXE; a name matching no Material makes valueOf throw
					// IllegalArgumentException.
					item = new ItemStack(Material.valueOf(plugin.getConfig().getString(Toolstring + "Tool").toUpperCase()));
	            itemMeta = item.getItemMeta();
	            // The whole "Lore" string becomes a single lore line.
	            itemMeta.setLore(Arrays.asList(plugin.getConfig().getString(Toolstring+ "Lore")));
	            item.setItemMeta(itemMeta);
	            player.getInventory().addItem(item);
					return true;
				} else {
				player.sendMessage(ChatColor.BLUE + "Available options:");
				// getKeys(false) returns only the direct children of "Tools", which are the names
				// that pass the isSet check above.
				for(String s: plugin.getConfig().getConfigurationSection("Tools").getKeys(false)){
					player.sendMessage(ChatColor.GREEN + "- " + s);
				}
				return true;
				}
	               
			} else {
	           player.sendMessage(ChatColor.RED + "You do not have enough permission!");
	        	   return true;
			}
	      }
	      System.out.print("You have to be a player in order to use this Command!");
	      // Returning true keeps Bukkit from also printing the command's usage text.
	      return true;
	   }
}
