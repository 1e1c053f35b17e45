// Stand-in of the Bukkit API (not the real thing): the plug-in's base class, with its data folder
// and config.yml on the stand-in server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.standin.StandInServer;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private static final Map<Class<?>, JavaPlugin> loaded = new HashMap<>();
    private FileConfiguration config;

    public JavaPlugin() {
        loaded.put(getClass(), this);
    }

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(loaded.get(clazz));
    }

    public Server getServer() {
        return StandInServer.server;
    }

    public PluginCommand getCommand(String name) {
        return StandInServer.server.commands.get(name);
    }

    /** Copies the jar's resource into the data folder, unless it is there and replace is false. */
    public void saveResource(String path, boolean replace) {
        File file = new File(StandInServer.server.dataFolder, path);
        if (file.exists() && !replace) return;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(path)) {
            file.getParentFile().mkdirs();
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    /** Reads config.yml from the data folder; a missing file is an empty configuration. */
    public void reloadConfig() {
        File file = new File(StandInServer.server.dataFolder, "config.yml");
        if (!file.exists()) {
            config = new FileConfiguration(null);
            return;
        }
        try (InputStream in = new FileInputStream(file)) {
            config = new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void onEnable() {}

    public void onDisable() {}
}
