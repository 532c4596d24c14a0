/*
 * Carries the jumping player and a location fixed at construction, for the Jump script event.
 */
package com.eldenia.misk.events;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

/**
 * Called when a player jumps.
 */
public class PlayerJump extends PlayerEvent {

    /**
     * Bukkit reaches listeners through the static getHandlerList, so getHandlers must return this
     * same shared list.
     */
    private static final HandlerList handlers = new HandlerList();

    private final Location location;

    public PlayerJump(Player player, Location location) {
        super(player);
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

}
