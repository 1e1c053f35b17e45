/*
 * Plugin entry point: on enable it registers the break and menu listeners, binds the three
 * commands and writes the default config.yml.
 */
package me.pelvenor.SpecialTools;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.java.JavaPlugin;

public class SpecialTools extends JavaPlugin {

    @Override
    public void onEnable() {
        // Plugin startup logic
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_GREEN + "[SpecialTools] is enabled!");

        getServer().getPluginManager().registerEvents(new EventsClass(), this);
        getServer().getPluginManager().registerEvents(new SpecialtoolsMenu(), this);

        // Each command name must be declared in plugin.yml, or getCommand returns null.
        getCommand("specialtools").setExecutor(new SpecialToolsCommand());
        getCommand("givespecialtool").setExecutor(new GiveSpecialToolCommand());
        getCommand("specialtoolsreload").setExecutor(new ReloadCommand());

        // With false, an existing config.yml in the data folder is kept, not overwritten.
        saveResource("config.yml", false);

    }

    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getServer().getConsoleSender().sendMessage(ChatColor.RED + "[SpecialTools] is Disabled!");
    }
}
