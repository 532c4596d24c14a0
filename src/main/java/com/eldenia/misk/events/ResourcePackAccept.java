/*
 * An event with only a player, fired when that player accepts the server resource pack.
 */
package com.eldenia.misk.events;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

/**
 * Called when a player accepts the server resource pack.
 */
public class ResourcePackAccept extends PlayerEvent {

    /**
     * One list shared by all instances, returned by both handler getters.
     */
    private static final HandlerList handlers = new HandlerList();

    public ResourcePackAccept(Player player) {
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
