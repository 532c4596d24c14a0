// Stand-in for Bukkit's PlayerStatisticIncrementEvent.
package org.bukkit.event.player;

import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class PlayerStatisticIncrementEvent extends PlayerEvent {

    private final Statistic statistic;

    public PlayerStatisticIncrementEvent(Player player, Statistic statistic) {
        super(player);
        this.statistic = statistic;
    }

    public Statistic getStatistic() {
        return statistic;
    }

    @Override
    public HandlerList getHandlers() {
        // A new list on each call, unlike Bukkit's static list.
        return new HandlerList();
    }
}
