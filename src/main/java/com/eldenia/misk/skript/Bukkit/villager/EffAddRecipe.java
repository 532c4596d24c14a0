/*
 * Adds one or more merchant recipes to an entity, but only when that entity is a Villager or a
 * WanderingTrader. execute checks the entity's runtime type to pick a branch. It then passes each
 * recipe from the evaluated list to MerchantUtils.addRecipe, in list order. Any other entity type,
 * or no entity at all, fails both instanceof checks, so nothing happens.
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

import com.eldenia.misk.utils.merchant.MerchantUtils;

import javax.annotation.Nullable;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Villager;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.event.Event;
import org.bukkit.inventory.MerchantRecipe;

@Name("Add Trade")
@Description("Adds a trade to a villager.")
@Examples({"add trades {_r::*} to villager {_v}"})
@Since("0.1.5")
public class EffAddRecipe extends Effect {

    static {
        // %merchantrecipes% is plural, so a list such as {_r::*} supplies all of its values
        // through exprs[0], while %entity% takes one entity.
        Skript.registerEffect(EffAddRecipe.class, "add (trade|recipe)[s] %merchantrecipes% to villager %entity%");
    }

    private Expression<Entity> entity;
    private Expression<MerchantRecipe> merchantrecipes;

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        this.merchantrecipes = (Expression<MerchantRecipe>) exprs[0];
        this.entity = (Expression<Entity>) exprs[1];
        return true;
    }

    @Override
    protected void execute(Event e) {
        if (entity.getSingle(e) instanceof Villager) {
            Villager trader = (Villager) entity.getSingle(e);
            // getArray gives every evaluated recipe. An empty list means the loop adds nothing,
            // and recipes are added one call at a time in array order.
            for (MerchantRecipe recipe : merchantrecipes.getArray(e)) {
                MerchantUtils.addRecipe(trader, recipe);
            }
        } else if (entity.getSingle(e) instanceof WanderingTrader) {
            WanderingTrader trader = (WanderingTrader) entity.getSingle(e);
            for (MerchantRecipe recipe : merchantrecipes.getArray(e)) {
                MerchantUtils.addRecipe(trader, recipe);
            }
        }
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        return "add " + merchantrecipes.toString(e, debug) + " to " + entity.toString(e, debug);
    }

}
