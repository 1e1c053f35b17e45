// Stand-in of the Bukkit API (not the real thing): an item with its amount and, once set, its meta.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount = 1;
    private Meta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() { return type; }

    public void setAmount(int amount) { this.amount = amount; }

    public boolean hasItemMeta() { return meta != null; }

    /** A copy of the meta, as on a server; air has none. */
    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : meta == null ? new Meta() : meta.copy();
    }

    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : ((Meta) itemMeta).copy();
        // Always true here; Bukkit returns false when the meta cannot apply to the material.
        return true;
    }

    @Override
    public String toString() {
        return type + " x" + amount + (meta == null ? "" : " \"" + meta.getDisplayName() + "\" lore " + meta.getLore());
    }

    private static final class Meta implements ItemMeta {
        private String displayName;
        private List<String> lore;

        Meta copy() {
            Meta copy = new Meta();
            copy.displayName = displayName;
            // Copies share one lore list, while Bukkit's meta keeps its own copy of the lore.
            copy.lore = lore;
            return copy;
        }

        public String getDisplayName() { return displayName; }

        public void setDisplayName(String name) { displayName = name; }

        public boolean hasLore() { return lore != null && !lore.isEmpty(); }

        public List<String> getLore() { return lore; }

        public void setLore(List<String> lore) { this.lore = lore; }
    }
}
