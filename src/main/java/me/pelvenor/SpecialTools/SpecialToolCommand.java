/*
 * Gives operator players a tool item defined under the config's "Tools" section: a known key as
 * first argument builds an item from that entry's "Tool" material and "Lore" string, otherwise the
 * known keys are listed.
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

public class SpecialToolCommand implements CommandExecutor {
    private Plugin plugin = SpecialTools.getPlugin(SpecialTools.class);
    /**
     * Path prefix of the requested entry, e.g. "Tools.pick." for argument "pick".
     */
    private String selectedTool;

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (player.isOp()) {


                if (args.length > 0 && plugin.getConfig().isSet("Tools." + args[0])){
                    this.selectedTool = "Tools." + args[0] + ".";


                    // Upper-casing lets a config value like "diamond_pickaxe" match the Material
                    // constant DIAMOND_PICKAXE.
                    ItemStack customTool = new ItemStack(Material.valueOf(plugin.getConfig().getString(this.selectedTool + "Tool").toUpperCase()));
                    ItemMeta customMeta = customTool.getItemMeta();
                    // The whole Lore string becomes one lore line.
                    customMeta.setLore(Arrays.asList(plugin.getConfig().getString(this.selectedTool + "Lore")));
                    customTool.setItemMeta(customMeta);

                    player.getInventory().addItem(customTool);
                } else {
                    player.sendMessage(ChatColor.BLUE + "Available options:");
                    // getKeys(false) lists only direct children of Tools, i.e. the tool names.
                    for (String key: plugin.getConfig().getConfigurationSection("Tools").getKeys(false)){
                        player.sendMessage(ChatColor.GREEN + "- " + key);
                    }
                }

            } else {
                player.sendMessage(ChatColor.RED + "You do not have enough permission!");
            }
        } else {
            System.out.print("[SpecialTools] You have to be a player in order to use this Command!");
        }

        // Always true, so Bukkit never shows the command's usage text.
        return true;
    }
}
