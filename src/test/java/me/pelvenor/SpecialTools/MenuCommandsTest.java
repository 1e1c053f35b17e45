/*
 * Checks the paged tool menu and clicks on it, giving a tool to another player, refusals of bad
 * arguments and non-operators, and a tool added to the file before a reload; tools(count) builds
 * each configuration.
 */
package me.pelvenor.SpecialTools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class MenuCommandsTest extends ServerTest {

    /** Tools t0, t1, … of stone, named T0, T1, … with lore L0, L1, …. */
    private static String tools(int count) {
        StringBuilder yaml = new StringBuilder("Tools:\n");
        for (int i = 0; i < count; i++) yaml.append("  t" + i + ": {Tool: stone, DisplayName: T" + i + ", Lore: L" + i + "}\n");
        return yaml.toString();
    }

    @Test
    void specialtoolsShows43ToolsAPageWithPagingPaper() throws Exception {
        start(tools(45));
        String page = run("op Bob", "as Bob specialtools");
        // With 45 tools the first page fills slots 0 to 42 with T0 to T42 and leaves 43 and 44
        // empty; each paper's lore is a page number, 0 and 1 here.
        assertTrue(page.contains("slot 42: STONE x1 \"T42\" lore [L42]"), page);
        assertFalse(page.contains("slot 43:"), page);
        assertTrue(page.contains("slot 45: PAPER x1 \"§c<--  Previous\" lore [0]"), page);
        assertTrue(page.contains("slot 53: PAPER x1 \"§cNext -->\" lore [1]"), page);

        page = run("as Bob specialtools 1");
        // Page 1 holds only T43 and T44, so the paper in slot 45 follows slot 1 directly.
        assertTrue(page.contains("slot 0: STONE x1 \"T43\" lore [L43]\n  slot 1: STONE x1 \"T44\" lore [L44]\n  slot 45:"), page);
    }

    @Test
    void menuClicksGiveACopyOrTurnThePage() throws Exception {
        start(tools(45));
        run("op Bob", "as Bob specialtools");
        String out = run("click Bob 5");
        // A click on a tool slot gives the player a copy with its name and lore, and the click
        // itself is cancelled.
        assertTrue(out.contains("Bob receives STONE x1 \"T5\" lore [L5]") && out.contains("was cancelled"), out);
        assertTrue(run("click Bob 53").contains("slot 0: STONE x1 \"T43\""));
        assertTrue(run("click Bob 45").contains("slot 0: STONE x1 \"T0\""));

        // Previous on page 0 carries page 0, and the test expects the click to be cancelled with
        // no menu opened.
        out = run("click Bob 45");
        assertTrue(out.contains("was cancelled") && !out.contains("opens"), out);
    }

    @Test
    void clicksOutsideTheMenuOrOnAnEmptySlotPassThrough() throws Exception {
        start(tools(2));
        run("op Bob", "givespecialtool Bob t0");
        String out = run("click Bob 0");
        assertTrue(out.contains("slot 0 of Crafting went through") && !out.contains("receives"), out);
        // Two tools leave menu slot 44 empty, and slot 54 falls outside the menu, so StandInPlayer
        // clicks the player's own inventory, which holds the t0 given earlier; neither click hands
        // out an item.
        out = run("as Bob specialtools", "click Bob 44", "click Bob 54");
        assertTrue(out.contains("went through") && !out.contains("receives"), out);
    }

    @Test
    void anOperatorGivesAToolToAnotherPlayer() throws Exception {
        start(tools(2));
        String out = run("join Ann", "op Bob", "as Bob givespecialtool Ann t1");
        assertTrue(out.contains("Ann receives STONE x1 \"T1\" lore [L1]"), out);
        assertTrue(out.contains("to Bob: §aGave Ann SpecialTool: t1"), out);
    }

    @Test
    void commandsRefuseBadArgumentsAndNonOperators() throws Exception {
        start(tools(2));
        run("join Ann", "op Bob");
        assertTrue(run("as Bob specialtools two").contains("to Bob: §cArgument must be an integer number or left empty!"));
        assertTrue(run("as Ann specialtools").contains("to Ann: §cYou do not have enough permission!"));
        assertTrue(run("specialtools").contains("You have to be a player in order to use this Command!"));
        assertTrue(run("as Ann givespecialtool Ann t0").contains("to Ann: §cYou do not have enough permission!"));
        assertTrue(run("as Bob givespecialtool Zed t0").contains("to Bob: §cPlayer not found!"));
        assertTrue(run("as Bob givespecialtool Ann").contains("to Bob: §f/givespecialtool [playername] [toolname]"));

        // An unknown tool name gets the list of configured tools and no item.
        String out = run("as Bob givespecialtool Ann axe");
        assertTrue(out.contains("to Bob: §9Available options:\nto Bob: §a- t0\nto Bob: §a- t1") && !out.contains("receives"), out);
    }

    @Test
    void reloadMakesAToolAddedToTheFileAvailable() throws Exception {
        start(tools(2));
        run("op Bob");
        // The file is rewritten after start, so t2 exists only once specialtoolsreload has run;
        // after that it can be given and shows at slot 2.
        write(tools(3));
        String out = run("specialtoolsreload", "as Bob givespecialtool Bob t2", "as Bob specialtools");
        assertTrue(out.contains("Bob receives STONE x1 \"T2\" lore [L2]"), out);
        assertTrue(out.contains("slot 2: STONE x1 \"T2\" lore [L2]"), out);
    }
}
