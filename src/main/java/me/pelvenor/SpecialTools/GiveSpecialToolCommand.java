/*
 * Gives a named online player one configured tool, built from the tool's Tool material,
 * DisplayName and Lore. A player sender gets chat replies and the console gets standard output,
 * and an unknown tool name lists all configured tools instead.
 */
package me.pelvenor.SpecialTools;

import java.util.Arrays;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class GiveSpecialToolCommand implements CommandExecutor {

    private Plugin plugin = SpecialTools.getPlugin(SpecialTools.class);

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        // Console and operators pass; a player who is not an operator is refused.
        if (!(sender instanceof Player) || sender.isOp()) {
            if (args.length == 2) {

                // Returns null when no online player matches the name.
                Player player = Bukkit.getPlayer(args[0]);

                if (player == null) {
                    System.out.print("[SpecialTools] Player not found");
                    if(sender instanceof Player) sender.sendMessage(ChatColor.RED + "Player not found!");
                    return true;
                }

                // isSet only checks that the key exists; Tool must still name a Material or
                // valueOf throws.
                if (plugin.getConfig().isSet("Tools." + args[1])) {
                    String selectedTool = "Tools." + args[1] + ".";

                    ItemStack item = new ItemStack(Material.valueOf(plugin.getConfig().getString(selectedTool + "Tool").toUpperCase()));
                    ItemMeta meta = item.getItemMeta();

                    meta.setDisplayName(plugin.getConfig().getString(selectedTool + "DisplayName"));
                    // A single lore line equal to the configured Lore, which is what makes the
                    // item count as a tool on block breaks.
                    meta.setLore(Arrays.asList(plugin.getConfig().getString(selectedTool + "Lore")));
                    item.setItemMeta(meta);

                    player.getInventory().addItem(item);

                    if(sender instanceof Player) sender.sendMessage(ChatColor.GREEN + "Gave " + player.getName() + " SpecialTool: " + args[1]);
                    System.out.print("[SpecialTools] Gave " + player.getName() + " SpecialTool: " + args[1]);


                }
                else {
                    // Any second argument that is not a tool key, typos included, shows the list
                    // rather than an error.
                    if(sender instanceof Player) sender.sendMessage(ChatColor.BLUE + "Available options:");
                    else System.out.print("[SpecialTools] Available options:");

                    for (String tool : plugin.getConfig().getConfigurationSection("Tools").getKeys(false)) {
                        if(sender instanceof Player) sender.sendMessage(ChatColor.GREEN + "- " + tool);
                        else System.out.print("- " + tool);
                    }
                }

            } else {
                // Any argument count other than two prints usage.
                if(sender instanceof Player) {
                    sender.sendMessage(ChatColor.WHITE + "/givespecialtool [playername] [toolname]");
                } else {
                    System.out.print("givespecialtool [playername] [toolname]");
                }
            }
        } else {
            sender.sendMessage(ChatColor.RED + "You do not have enough permission!");
        }
        return true;
    }
}
