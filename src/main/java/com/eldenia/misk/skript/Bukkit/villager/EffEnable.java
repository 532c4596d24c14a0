/*
 * Enables one trade, chosen by index, on a Villager or a WanderingTrader. execute reads the index
 * once and checks it against the trader's recipe count. It then fetches that recipe with
 * MerchantUtils.getRecipe, passes it to MerchantUtils.enableRecipe and writes it back at the same
 * index. Entities of other types, a missing entity or a missing index leave everything unchanged.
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

@Name("Enable Trade")
@Description("Enable a villager trade.")
@Examples({"enable trade 1 of villager {_m}"})
@Since("0.1.5")
public class EffEnable extends Effect {

    static {
        Skript.registerEffect(EffEnable.class, "enable (trade|recipe) %integer% of villager %entity%");
    }

    private Expression<Entity> entity;
    private Expression<Integer> integer;

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        // As with disabling, the integer comes first in the pattern and the entity second.
        this.integer = (Expression<Integer>) exprs[0];
        this.entity = (Expression<Entity>) exprs[1];
        return true;
    }

    @Override
    protected void execute(Event e) {
        // The index is evaluated once, before the type checks, and the same value is shared by
        // both branches. A null index is still caught by each branch's range test.
        Integer index = integer.getSingle(e);
        if (entity.getSingle(e) instanceof Villager) {
            Villager trader = (Villager) entity.getSingle(e);
            // Same range rule as disabling: 0 <= index < recipe count. With 3 recipes, indexes 0, 1
            // and 2 are changed.
            if (index != null && 0 <= index && index < trader.getRecipeCount()) {
                MerchantRecipe recipe = MerchantUtils.getRecipe(trader, index);
                MerchantUtils.enableRecipe(recipe);
                // Writing the recipe back at its original index puts the enabled recipe into the
                // merchant's list.
                trader.setRecipe(index, recipe);
            }
        } else if (entity.getSingle(e) instanceof WanderingTrader) {
            WanderingTrader trader = (WanderingTrader) entity.getSingle(e);
            // The wandering-trader branch uses the same bounds, 0 <= index < recipe count, as the
            // villager branch.
            if (index != null && 0 <= index && index < trader.getRecipeCount()) {
                MerchantRecipe recipe = MerchantUtils.getRecipe(trader, index);
                MerchantUtils.enableRecipe(recipe);
                trader.setRecipe(index, recipe);
            }
        }
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        return "enable trade " + integer.toString(e, debug) + " of villager " + entity.toString(e, debug);
    }

}
