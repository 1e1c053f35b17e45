// Stand-in of the Bukkit API (not the real thing): the statics SpecialTools calls, answered by the stand-in server.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.standin.StandInInventory;
import org.bukkit.standin.StandInServer;

public final class Bukkit {
    private Bukkit() {}

    public static Player getPlayer(String name) {
        return StandInServer.server.players.get(name);
    }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(size, title, null);
    }
}
