/*
 * Rereads the plugin config from disk and confirms in chat for a player or on standard output
 * otherwise.
 */
package me.pelvenor.SpecialTools;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class ReloadCommand implements CommandExecutor {
    private Plugin plugin = SpecialTools.getPlugin(SpecialTools.class);

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        // The other classes read the config on each use, so edits apply to the next break or
        // command.
        plugin.reloadConfig();
        if (sender instanceof Player) sender.sendMessage(ChatColor.GREEN + "Config reloaded!");
        else System.out.print("[SpecialTools] Config reloaded!");
        return true;
    }
}
