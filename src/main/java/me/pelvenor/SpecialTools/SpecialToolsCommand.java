/*
 * Opens a paged 54-slot chest menu for operator players, showing 43 configured tools per page in
 * slots 0 to 42 with paper buttons in slots 45 and 53 whose lore holds page numbers.
 * SpecialtoolsMenu recognises the menu by its title, hands out clicked tools and reruns this
 * command with a lore number to turn pages.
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
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class SpecialToolsCommand implements CommandExecutor {

    private Plugin plugin = SpecialTools.getPlugin(SpecialTools.class);

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            if (player.isOp()) {

                int start = 0;
                int index = 0;

                if (args.length > 0) {
                    // The first parseInt only validates; a NumberFormatException becomes a chat
                    // message.
                    try {
                        Integer.parseInt(args[0]);
                        // start is how many tools to skip: page 2 gives 86, so slots show the 87th
                        // to 129th keys; a negative page skips nothing.
                        start = Integer.parseInt(args[0]) * 43;
                        index = Integer.parseInt(args[0]);
                    } catch (Exception e) {
                        player.sendMessage(ChatColor.RED + "Argument must be an integer number or left empty!");
                        return true;
                    }
                }


                // This title must match the one SpecialtoolsMenu checks, or menu clicks are not
                // handled.
                Inventory menu = Bukkit.createInventory(null, 54, ChatColor.BLUE + "Specialtools");

                String selectedTool;
                ItemStack item;
                ItemMeta meta;

                int i = 0;

                for (String tool : plugin.getConfig().getConfigurationSection("Tools").getKeys(false)) {
                    // Skip the tools of earlier pages, then restart slot numbering at 0
                    if (i < start) {
                        i++;
                        continue;
                    } else if (start != -1) {
                        start = -1;
                        i = 0;
                    }
                    selectedTool = "Tools." + tool + ".";


                    item = new ItemStack(Material.valueOf(plugin.getConfig().getString(selectedTool + "Tool").toUpperCase()));
                    meta = item.getItemMeta();


                    meta.setDisplayName(plugin.getConfig().getString(selectedTool + "DisplayName"));
                    meta.setLore(Arrays.asList(plugin.getConfig().getString(selectedTool + "Lore")));


                    item.setItemMeta(meta);

                    menu.setItem(i, item);
                    i++;

                    // After the reset start is -1, so the loop stops once slots 0 to 42 are
                    // filled.
                    if (i > 43 + start) break;
                }

                ItemStack paper = new ItemStack(Material.PAPER);
                meta = paper.getItemMeta();


                meta.setDisplayName(ChatColor.RED + "Next -->");
                // Next carries the following page; Previous carries the current one and the click
                // handler subtracts one.
                meta.setLore(Arrays.asList(Integer.toString(index + 1)));

                paper.setItemMeta(meta);
                menu.setItem(53, paper);


                paper = new ItemStack(Material.PAPER);
                meta = paper.getItemMeta();


                meta.setDisplayName(ChatColor.RED + "<--  Previous");
                meta.setLore(Arrays.asList(Integer.toString(index)));

                paper.setItemMeta(meta);
                menu.setItem(45, paper);


                player.openInventory(menu);

                return true;
            } else {
                player.sendMessage(ChatColor.RED + "You do not have enough permission!");
                return true;
            }
        }
        System.out.print("[SpecialTools] You have to be a player in order to use this Command!");
        return true;
    }
}
