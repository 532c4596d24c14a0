// Stand-in for Skript's ItemType.
package ch.njol.skript.aliases;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/**
 * getRandom always builds one fixed stack here, unlike Skript's random pick.
 */
public record ItemType(Material type, int amount) {

    public ItemStack getRandom() {
        return new ItemStack(type, amount);
    }
}
