// Stand-in of the Bukkit API (not the real thing): an item lying in the world.
package org.bukkit.entity;

public interface Item {
}
