// Stand-in of the Bukkit API (not the real thing).
package org.bukkit.inventory;

public abstract class InventoryView {
    public abstract String getTitle();
}
