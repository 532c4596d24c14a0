/*
 * Carries only the player whose download of the server resource pack failed.
 */
package com.eldenia.misk.events;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

/**
 * Called when the server resource pack fails to load for a player.
 */
public class ResourcePackFail extends PlayerEvent {

    /**
     * Static so that getHandlerList and every instance's getHandlers return the same list.
     */
    private static final HandlerList handlers = new HandlerList();

    public ResourcePackFail(Player player) {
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
