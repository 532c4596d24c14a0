/*
 * Opens the trading screen of a Villager or a WanderingTrader for one player. execute stops early
 * if the player expression has no value. Otherwise it checks the entity's runtime type and calls
 * Player.openMerchant with the matching cast. For any other entity, or when no entity is given,
 * nothing is opened.
 */
package com.eldenia.misk.skript.Bukkit.villager;

import ch.njol.skript.Skript;
import ch.njol.skript.doc.Description;
import ch.njol.skript.doc.Examples;
import ch.njol.skript.doc.Name;
import ch.njol.skript.doc.Since;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.event.Event;

@Name("Open Villager")
@Description("Opens a villager to players.\n" +
        "  - This can technically be used to open Wandering Traders as well.")
@Examples({"open villager {_m} to player", "open villager event-entity to player"})
@Since("0.1.5")
public class EffOpenMerchant extends Effect {

    static {
        // The %player% slot is singular, so execute reads exactly one player with getSingle.
        Skript.registerEffect(EffOpenMerchant.class, "open villager %entity% to %player%");
    }

    private Expression<Entity> entity;
    private Expression<Player> players;

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        this.entity = (Expression<Entity>) exprs[0];
        this.players = (Expression<Player>) exprs[1];
        return true;
    }

    @Override
    protected void execute(Event e) {
        Player player = players.getSingle(e);
        // Returning here prevents openMerchant from being called on a null player.
        if (player == null) {
            return;
        }
        if (entity.getSingle(e) instanceof Villager) {
            Villager trader = (Villager) entity.getSingle(e);
            // Passing false for the force flag means the screen is not opened if another player is
            // already trading with this merchant.
            player.openMerchant(trader, false);
        } else if (entity.getSingle(e) instanceof WanderingTrader) {
            WanderingTrader trader = (WanderingTrader) entity.getSingle(e);
            // A WanderingTrader is opened the same way, also without forcing.
            player.openMerchant(trader, false);
        }
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        return "open " + entity.toString(e, debug) + " to " + players.toString(e, debug);
    }

}
