// Stand-in for Bukkit's WanderingTrader.
package org.bukkit.entity;

import org.bukkit.inventory.Merchant;

public class WanderingTrader extends Merchant implements Entity {
}
