/*
 * Handles clicks in the tools menu, found by its title: every click there is cancelled, the paper
 * buttons turn pages by rerunning the menu command, and any other clicked menu item is added to
 * the player's inventory.
 */
package me.pelvenor.SpecialTools;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class SpecialtoolsMenu implements Listener {

    @EventHandler
    public void onPlayerClickInventory(InventoryClickEvent e) {
        if(!e.getView().getTitle().equalsIgnoreCase(ChatColor.BLUE + "Specialtools") || e.getCurrentItem() == null || e.getCurrentItem().getItemMeta() == null) return;

        // Cancelling keeps items from being moved, so the menu copy stays in place.
        e.setCancelled(true);

        Player player = (Player) e.getWhoClicked();
        // Clicks in the player's own inventory stay cancelled but do nothing else.
        if (e.getClickedInventory() == player.getInventory()) return;

        if(e.getCurrentItem().getType() == Material.PAPER)
        {
            // The paper's lore holds the page number to switch to
            if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "Next -->")) {
                player.performCommand("specialtools " + e.getCurrentItem().getItemMeta().getLore().get(0));
            }
            if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.RED + "<--  Previous")) {

                // Page 0 has no earlier page, so Previous there does nothing.
                if(Integer.parseInt(e.getCurrentItem().getItemMeta().getLore().get(0)) == 0) return;
                player.performCommand("specialtools " + Integer.toString(Integer.parseInt(e.getCurrentItem().getItemMeta().getLore().get(0)) - 1));
            }
        }
        else {
            // Only non-paper items reach here, so a tool configured as PAPER is never handed out.
            player.getInventory().addItem(e.getCurrentItem());

        }



    }

}
