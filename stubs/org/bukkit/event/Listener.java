// Stand-in of the Bukkit API (not the real thing).
package org.bukkit.event;

public interface Listener {
}
