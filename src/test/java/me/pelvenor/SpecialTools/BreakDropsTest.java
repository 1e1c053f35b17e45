/*
 * Checks what breaking blocks with configured tools does: the particle and sound the breaker gets,
 * extra drops with their chance and amount rolls, whether the block stays, and cases that drop
 * nothing extra. Each test starts from CONFIG, drives players by console lines and reads the
 * printed output.
 */
package me.pelvenor.SpecialTools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class BreakDropsTest extends ServerTest {
    /**
     * Coal on the pick has chance 100 and 2 to 3 pieces, and diamond has chance 0; the shovel
     * voids the gravel it breaks and drops one flint.
     */
    private static final String CONFIG = "Tools:\n"
            + "  pick: {Tool: diamond_pickaxe, Lore: digs, BlockList: [Stone], VoidOriginalDrop: false, Drops: {"
            + "1: {Reward: coal, DropChange: 100, Amount: {min: 2, max: 3}}, 2: {Reward: diamond, DropChange: 0, Amount: {min: 1, max: 1}}}}\n"
            + "  shovel: {Tool: iron_shovel, Lore: sifts, BlockList: [gravel], VoidOriginalDrop: true, Drops: {"
            + "1: {Reward: flint, DropChange: 100, Amount: {min: 1, max: 1}}}}\n";

    @Test
    void breakingAListedBlockWithTheToolDropsItsReward() throws Exception {
        start(CONFIG);
        String out = run("op Bob", "givespecialtool Bob pick", "break Bob stone");
        // The expected spot is StandInPlayer's fixed block corner (10, 64, -5) plus 0.5 on each
        // axis.
        assertTrue(out.contains("Bob sees 4 EXPLOSION_NORMAL at (10.5, 64.5, -4.5)\nBob hears ITEM_HOE_TILL"), out);
        assertTrue(out.matches("(?s).*dropped COAL x[23] at \\(10.5, 64.5, -4.5\\)\nthe block is now STONE.*"), out);
    }

    @Test
    void eachDropRollsItsChanceAndAnAmountFromMinToMax() throws Exception {
        start(CONFIG);
        run("op Bob", "givespecialtool Bob pick");
        List<String> drops = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            Matcher drop = Pattern.compile("dropped (\\w+ x\\d)").matcher(run("break Bob stone"));
            while (drop.find()) drops.add(drop.group(1));
        }
        // 60 breaks at chance 100 give 60 coal lines, and diamond at chance 0 adds none, so
        // nothing may remain once the coal lines are removed.
        assertEquals(60, drops.size(), drops::toString);
        assertTrue(drops.contains("COAL x2") && drops.contains("COAL x3"), drops::toString);
        drops.removeAll(Arrays.asList("COAL x2", "COAL x3"));
        assertTrue(drops.isEmpty(), drops::toString);
    }

    @Test
    void voidOriginalDropTurnsTheBlockIntoAir() throws Exception {
        start(CONFIG);
        String out = run("op Bob", "givespecialtool Bob shovel", "break Bob gravel");
        assertTrue(out.contains("dropped FLINT x1") && out.contains("the block is now AIR"), out);
    }

    @Test
    void noExtraDropWithoutAMatchingToolOnAListedBlockOrWhenCancelled() throws Exception {
        start(CONFIG);
        run("op Ann", "op Ben", "op Cal", "op Dan", "givespecialtool Dan pick", "join Eve", "givespecialtool Eve shovel");
        hold("Ben", null);
        hold("Cal", "chops");
        // Ann's hand is empty, Ben's pick has no lore, Cal's has the wrong lore, Dan breaks dirt,
        // which no tool lists, and Eve, who is no operator, has her break cancelled by
        // StandInPlayer.
        String out = run("break Ann stone", "break Ben stone", "break Cal stone", "break Dan dirt", "break Eve gravel");
        assertFalse(out.contains("dropped"), out);
    }

    /**
     * Adds a diamond pickaxe named Pick, with that lore or none, to the first empty slot; for an
     * empty inventory that is slot 0, which is the held item.
     */
    private static void hold(String player, String lore) {
        ItemStack item = new ItemStack(Material.DIAMOND_PICKAXE);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName("Pick");
        if (lore != null) meta.setLore(Arrays.asList(lore));
        item.setItemMeta(meta);
        Bukkit.getPlayer(player).getInventory().addItem(item);
    }
}
