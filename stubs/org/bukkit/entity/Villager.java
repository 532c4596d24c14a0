// Stand-in for Bukkit's Villager.
package org.bukkit.entity;

import org.bukkit.inventory.Merchant;

public class Villager extends Merchant implements Entity {
}
