// Stand-in of the Bukkit API (not the real thing): the materials SpecialTools, its config.yml and tests name.
package org.bukkit;

public enum Material {
    AIR, PAPER, STONE, COAL_ORE, GRAVEL, DIRT, COAL, DIAMOND, FLINT, DIAMOND_PICKAXE, IRON_SHOVEL
}
