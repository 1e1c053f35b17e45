// Stand-in of the Bukkit API (not the real thing).
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity {
    ItemStack getItemInHand();

    PlayerInventory getInventory();

    InventoryView openInventory(Inventory inventory);

    World getWorld();
}
