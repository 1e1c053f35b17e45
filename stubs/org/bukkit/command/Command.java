// Stand-in of the Bukkit API (not the real thing).
package org.bukkit.command;

public abstract class Command {
    public abstract boolean execute(CommandSender sender, String label, String[] args);
}
