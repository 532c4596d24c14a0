/*
 * Re-fires two Bukkit player events through the plugin manager as the addon's own events, each
 * carrying the same player, so that script events hooked on the addon's classes run.
 */
package com.eldenia.misk.events;

import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;

/**
 * Turns Bukkit's events into the addon's own, which the script events listen to.
 */
public class EventListener implements Listener {

    @EventHandler
    public void onStatisticIncrement(PlayerStatisticIncrementEvent e) {
        // Every other statistic is ignored, so an increment such as WALK_ONE_CM fires nothing.
        if (e.getStatistic() == Statistic.JUMP) {
            Bukkit.getPluginManager().callEvent(new PlayerJump(e.getPlayer(), e.getPlayer().getLocation()));
        }
    }

    @EventHandler
    public void onResourcePackStatus(PlayerResourcePackStatusEvent e) {
        Player player = e.getPlayer();
        // The switch has no default, so it must name every Status constant; each status yields
        // exactly one event.
        Bukkit.getPluginManager().callEvent(switch (e.getStatus()) {
            case SUCCESSFULLY_LOADED -> new ResourcePackLoad(player);
            case FAILED_DOWNLOAD -> new ResourcePackFail(player);
            case ACCEPTED -> new ResourcePackAccept(player);
            case DECLINED -> new ResourcePackDecline(player);
        });
    }

}
