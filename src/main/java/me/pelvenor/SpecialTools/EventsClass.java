/*
 * Adds chance-based extra drops when a block is broken with a configured tool. onBreak rereads the
 * Tools config section on each break, matches the held item to a tool by a lore line and the block
 * to that tool's BlockList, then passes each Drops entry to spawnItem, which rolls the chance,
 * picks an amount and drops the item at the block's centre.
 */
package me.pelvenor.SpecialTools;

import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class EventsClass implements Listener {

    private Plugin plugin = SpecialTools.getPlugin(SpecialTools.class);

    @EventHandler
    public void onBreak(BlockBreakEvent event)
    {
        if (event.isCancelled()) return;
        Block block = event.getBlock();
        Player player = event.getPlayer();

        if(player.getItemInHand().hasItemMeta())
        {
            ItemMeta itemMeta = player.getItemInHand().getItemMeta();

            for (String tool : plugin.getConfig().getConfigurationSection("Tools").getKeys(false)) {
                String selectedTool = "Tools." + tool + ".";

                // Without lore no tool can match, so the handler stops instead of trying the next
                // tool.
                if (!itemMeta.hasLore()) return;
                // Some lore line must equal the tool's Lore string exactly; tools sharing one Lore
                // all fire.
                if (!itemMeta.getLore().contains(plugin.getConfig().getString(selectedTool + "Lore"))) continue;


                List<String> BlockListStrings = plugin.getConfig().getStringList(selectedTool + "BlockList");
                for (int i = 0; i < BlockListStrings.size(); i++) {
                    // Names are upper-cased and must be Material constants or valueOf throws; a
                    // block listed twice runs its drops twice.
                    if (block.getType() == Material.valueOf(BlockListStrings.get(i).toUpperCase())) {
                        if (plugin.getConfig().getBoolean(selectedTool + "VoidOriginalDrop"))
                            event.getBlock().setType(Material.AIR);

                        for (String DropIndex : plugin.getConfig().getConfigurationSection(selectedTool + "Drops").getKeys(false)) {
                            // DropChange is read as a percentage, and Reward must name a Material.
                            spawnItem(plugin.getConfig().getDouble(selectedTool + "Drops." + DropIndex + ".DropChange"), plugin.getConfig().getInt(selectedTool + "Drops." + DropIndex + ".Amount.min"), plugin.getConfig().getInt(selectedTool + "Drops." + DropIndex + ".Amount.max"), event, new ItemStack(Material.valueOf(plugin.getConfig().getString(selectedTool + "Drops." + DropIndex + ".Reward").toUpperCase())));
                        }

                    }
                }
            }
        }

    }

    public void  spawnItem(double dropChange, int minAmount, int maxAmount, BlockBreakEvent event, ItemStack itemToSpawn)
    {
        Random rnd = new Random();
        // randomNumber lies in [0, 100), so a dropChange of 25 passes about one roll in four and 0
        // never passes.
        double randomNumber = rnd.nextDouble()*100;

        if (randomNumber < dropChange)
        {
            // nextInt(max - min + 1) gives 0..max-min, so the amount runs from min to max, both
            // included. maxAmount must be at least minAmount because nextInt rejects smaller bounds.
            int amount = rnd.nextInt(maxAmount - minAmount + 1) + minAmount;

            // With a min of 0, a rolled 0 drops nothing and skips the particle and sound.
            if(amount ==0) return;
            itemToSpawn.setAmount(amount);

            Location BlockLocation = event.getBlock().getLocation();
            // The 0.5 offsets put the drop at the block's centre rather than its corner.
            Location itemLocation = new Location(event.getBlock().getWorld(), BlockLocation.getX() + 0.5, BlockLocation.getY()+0.5, BlockLocation.getZ() + 0.5);

            // Particles and sound reach only the breaking player, while the item is dropped into
            // the world.
            event.getPlayer().spawnParticle(Particle.EXPLOSION_NORMAL, BlockLocation.getX() + 0.5, BlockLocation.getY()+0.5, BlockLocation.getZ() + 0.5, 4,0.0,0.0,0.0, .1);
            event.getPlayer().playSound(event.getBlock().getLocation(), Sound.ITEM_HOE_TILL, 3f,  0.5f);

            event.getPlayer().getWorld().dropItem(itemLocation, itemToSpawn);


        }
    }




}
