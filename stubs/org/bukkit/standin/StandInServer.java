// Stand-in of the Minecraft server (not the real thing): loads the plug-in that plugin.yml names,
// then runs console lines (see the README). It is the console, plugin manager and world too.
package org.bukkit.standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer implements Server, PluginManager, ConsoleCommandSender, World {
    public static StandInServer server;
    public final File dataFolder;
    public final Map<String, PluginCommand> commands = new HashMap<>();
    /** The online players, by name in any case. */
    public final Map<String, StandInPlayer> players = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private final List<Listener> listeners = new ArrayList<>();
    private final JavaPlugin plugin;

    /** Loads the plug-in with its data folder in pluginsFolder, and enables it. */
    public StandInServer(File pluginsFolder) throws Exception {
        server = this;
        Map<String, Object> description;
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        dataFolder = new File(pluginsFolder, (String) description.get("name"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet())
            commands.put(String.valueOf(name), new PluginCommand());
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        // Each print is a line of its own, as in a server's log.
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8") {
            @Override
            public void print(String s) { super.print(s + System.lineSeparator()); }

            @Override
            public void println(String s) { print(s); }
        });
        StandInServer server = new StandInServer(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) server.run(line);
        server.plugin.onDisable();
    }

    /** Runs one console line: a command, or as, op, join, click or break for a player. */
    public void run(String line) {
        String[] words = line.trim().split("\\s+", 3);
        try {
            switch (words[0]) {
                case "": break;
                case "as": player(words[1]).performCommand(words[2]); break;
                case "join": player(words[1]); break;
                case "op": player(words[1]).op = true; break;
                case "click": player(words[1]).click(Integer.parseInt(words[2])); break;
                case "break": player(words[1]).breakBlock(Material.valueOf(words[2].toUpperCase())); break;
                default: dispatch(this, line.trim());
            }
        } catch (RuntimeException e) {
            System.out.println("Error: " + e);
        }
    }

    /** The online player of that name; one not online yet comes online. */
    StandInPlayer player(String name) {
        StandInPlayer player = players.get(name);
        if (player == null) {
            players.put(name, player = new StandInPlayer(name));
            System.out.println(name + " joined the game");
        }
        return player;
    }

    boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Calls each registered @EventHandler method that takes this kind of event. */
    void fire(Object event) {
        // Listeners run in registration order with no priorities, and only public @EventHandler
        // methods are seen; Bukkit sorts handlers by priority and also finds non-public ones
        // declared in the listener class.
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        System.out.println("Could not pass " + event.getClass().getSimpleName() + ": " + e.getCause());
                    }
                }
    }

    public ConsoleCommandSender getConsoleSender() { return this; }

    public PluginManager getPluginManager() { return this; }

    /**
     * The plugin argument is ignored; Bukkit ties the handlers to that plugin.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    public void sendMessage(String message) { System.out.println(message); }

    public boolean isOp() { return true; }

    public String getName() { return "CONSOLE"; }

    /**
     * Only prints the drop; Bukkit spawns an item entity in the world and returns it.
     */
    public Item dropItem(Location location, ItemStack item) {
        System.out.println("dropped " + item + " at " + location);
        return new Item() {};
    }
}
