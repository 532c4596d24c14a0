// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.Merchant;

public class Player implements Entity {

    private final String name;
    private final Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * This stub only records the trader; Bukkit's openMerchant also opens the trading window.
     */
    public void openMerchant(Merchant merchant, boolean force) {
        if (force || merchant.getTrader() == null) {
            merchant.setTrader(this);
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
