// Stand-in of the Bukkit API (not the real thing).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final InventoryView view;
    private final HumanEntity whoClicked;
    private final Inventory clickedInventory;
    private final ItemStack currentItem;
    private boolean cancelled;

    /**
     * Bukkit derives the clicked inventory and item from the view and raw slot; here they are
     * given.
     */
    public InventoryClickEvent(InventoryView view, HumanEntity whoClicked, Inventory clickedInventory, ItemStack currentItem) {
        this.view = view;
        this.whoClicked = whoClicked;
        this.clickedInventory = clickedInventory;
        this.currentItem = currentItem;
    }

    public InventoryView getView() { return view; }

    public Inventory getClickedInventory() { return clickedInventory; }

    public ItemStack getCurrentItem() { return currentItem; }

    public HumanEntity getWhoClicked() { return whoClicked; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
