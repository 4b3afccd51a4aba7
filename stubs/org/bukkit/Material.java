// Stand-in for Bukkit's materials.
package org.bukkit;

/**
 * Only four of Bukkit's materials.
 */
public enum Material { AIR, PUMPKIN, GLASS, DIAMOND_HELMET }
