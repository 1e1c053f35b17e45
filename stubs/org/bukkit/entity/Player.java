// Stand-in of the Bukkit API (not the real thing).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;

/**
 * Declares only three of Bukkit Player's many methods.
 */
public interface Player extends HumanEntity, CommandSender {
    boolean performCommand(String command);

    void spawnParticle(Particle particle, double x, double y, double z, int count, double offsetX, double offsetY, double offsetZ, double extra);

    void playSound(Location location, Sound sound, float volume, float pitch);
}
