package me.pelvenor.SpecialTools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.standin.StandInServer;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plug-in on the stand-in server as the README's start does, in a plugins folder of its own. */
abstract class ServerTest {
    @TempDir
    File plugins;
    StandInServer server;

    File config() {
        return new File(plugins, "SpecialTools/config.yml");
    }

    /** Writes config.yml into the data folder (none: the bundled one is saved), then enables the plug-in. */
    void start(String config) throws Exception {
        if (config != null) write(config);
        server = new StandInServer(plugins);
    }

    void write(String config) throws Exception {
        config().getParentFile().mkdirs();
        Files.write(config().toPath(), config.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs console lines; returns what was printed meanwhile. */
    String run(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            for (String line : lines) server.run(line);
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }
}
