// Stand-in of the Minecraft server (not the real thing): an inventory, which is also the view a
// player has of it when open; a player's own is titled "Crafting", as on a server.
package org.bukkit.standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public final class StandInInventory extends InventoryView implements PlayerInventory {
    final ItemStack[] items;
    private final String title;
    /** The player whose inventory this is, or null. */
    private final StandInPlayer owner;

    public StandInInventory(int size, String title, StandInPlayer owner) {
        items = new ItemStack[size];
        this.title = title;
        this.owner = owner;
    }

    public String getTitle() { return title; }

    ItemStack getItem(int index) { return items[index]; }

    /** Puts each item in the first empty slot; returns those that did not fit, by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            int slot = Arrays.asList(items).indexOf(null);
            if (slot < 0) left.put(i, stacks[i]);
            else setItem(slot, stacks[i]);
        }
        return left;
    }

    public void setItem(int index, ItemStack item) {
        items[index] = item;
        if (owner != null) System.out.println(owner.getName() + " receives " + item);
    }

    /** The title and the filled slots, a line each. */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(title);
        for (int i = 0; i < items.length; i++)
            if (items[i] != null) text.append(System.lineSeparator()).append("  slot ").append(i).append(": ").append(items[i]);
        return text.toString();
    }
}
