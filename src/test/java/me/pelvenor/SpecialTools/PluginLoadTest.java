/*
 * Starts with no config.yml written, so the bundled one must be saved byte for byte into the data
 * folder. Then the reload, menu and give commands must all answer, giving the sifter tool defined
 * in that bundled file.
 */
package me.pelvenor.SpecialTools;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

class PluginLoadTest extends ServerTest {

    @Test
    void enablingSavesTheBundledConfigAndRegistersTheThreeCommands() throws Exception {
        start(null);
        assertArrayEquals(Files.readAllBytes(Paths.get("src/main/resources/config.yml")), Files.readAllBytes(config().toPath()));

        String out = run("specialtoolsreload", "op Bob", "as Bob specialtools", "givespecialtool Bob sifter");
        assertTrue(out.contains("[SpecialTools] Config reloaded!"), out);
        assertTrue(out.contains("Bob opens \u00a79Specialtools"), out);
        assertTrue(out.contains("Bob receives IRON_SHOVEL x1 \"Sifting Shovel\" lore [Sifts flint from gravel]"), out);
    }
}
