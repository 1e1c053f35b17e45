// Stand-in of the Minecraft server (not the real thing): an online player, who holds the item in
// the first slot of their inventory and sees one inventory at a time.
package org.bukkit.standin;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public final class StandInPlayer implements Player {
    private final String name;
    boolean op;
    private final StandInInventory inventory = new StandInInventory(36, "Crafting", this);
    private StandInInventory open = inventory;

    StandInPlayer(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public boolean isOp() { return op; }

    public void sendMessage(String message) { System.out.println("to " + name + ": " + message); }

    public ItemStack getItemInHand() {
        ItemStack held = inventory.getItem(0);
        return held == null ? new ItemStack(Material.AIR) : held;
    }

    public PlayerInventory getInventory() { return inventory; }

    public InventoryView openInventory(Inventory inventory) {
        open = (StandInInventory) inventory;
        System.out.println(name + " opens " + open);
        return open;
    }

    public boolean performCommand(String command) { return StandInServer.server.dispatch(this, command); }

    public World getWorld() { return StandInServer.server; }

    public void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        System.out.println(name + " sees " + count + " " + particle + " at " + new Location(getWorld(), x, y, z));
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound + " at " + location);
    }

    /** Clicks that slot of the inventory open now; the slots after it are the player's own. */
    void click(int slot) {
        StandInInventory clicked = slot < open.items.length ? open : inventory;
        InventoryClickEvent event = new InventoryClickEvent(open, this, clicked, clicked.getItem(slot % open.items.length));
        StandInServer.server.fire(event);
        System.out.println(name + "'s click on slot " + slot + " of " + open.getTitle() + (event.isCancelled() ? " was cancelled" : " went through"));
    }

    /** Breaks a block of that type at one fixed spot, with the item in hand; a non-op's break comes cancelled. */
    void breakBlock(Material type) {
        Block block = new Block() {
            private Material current = type;

            public Material getType() { return current; }

            public void setType(Material material) { current = material; }

            public Location getLocation() { return new Location(getWorld(), 10, 64, -5); }

            public World getWorld() { return StandInServer.server; }
        };
        BlockBreakEvent event = new BlockBreakEvent(block, this);
        event.setCancelled(!op);
        StandInServer.server.fire(event);
        System.out.println("the block is now " + block.getType());
    }
}
