/*
 * Carries only the player for whom the server resource pack finished loading successfully.
 */
package com.eldenia.misk.events;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

/**
 * Called when the server resource pack successfully loads for a player.
 */
public class ResourcePackLoad extends PlayerEvent {

    /**
     * Shared across instances; Bukkit requires the static getHandlerList to match getHandlers.
     */
    private static final HandlerList handlers = new HandlerList();

    public ResourcePackLoad(Player player) {
        super(player);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }

}
