// Stand-in of the Bukkit API (not the real thing).
package org.bukkit;

public enum Sound {
    ITEM_HOE_TILL
}
