/*
 * Converts a Skript ItemType into a single Bukkit ItemStack through getRandom.
 */
package com.eldenia.misk.utils.skript;

import ch.njol.skript.aliases.ItemType;

import org.bukkit.inventory.ItemStack;

/**
 * Turns Skript's values into Bukkit's.
 */
public class SkriptUtils {

    public static ItemStack getItemStack(ItemType itemType) {
        return itemType.getRandom();
    }

}
