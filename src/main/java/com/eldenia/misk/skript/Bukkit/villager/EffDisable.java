/*
 * Disables one trade, chosen by index, on a Villager or a WanderingTrader. execute reads the index
 * and checks it against the trader's recipe count. It then fetches that recipe with
 * MerchantUtils.getRecipe and passes it to MerchantUtils.disableRecipe. Finally it writes the
 * recipe back with setRecipe at the same index. Any other entity type, a missing entity or a
 * missing index changes nothing.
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

@Name("Disable Trade")
@Description("Disables a villager trade.")
@Examples({"disable trade 1 of villager {_m}"})
@Since("0.1.5")
public class EffDisable extends Effect {

    static {
        // The integer slot comes before the entity slot, which is why init reads the index from
        // exprs[0].
        Skript.registerEffect(EffDisable.class, "disable (trade|recipe) %integer% of villager %entity%");
    }

    private Expression<Entity> entity;
    private Expression<Integer> integer;

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        this.integer = (Expression<Integer>) exprs[0];
        this.entity = (Expression<Entity>) exprs[1];
        return true;
    }

    @Override
    protected void execute(Event e) {
        if (entity.getSingle(e) instanceof Villager) {
            Villager trader = (Villager) entity.getSingle(e);
            // getSingle gives null when the integer expression has no value. The null test below
            // runs first, so the later comparisons never unbox a null Integer.
            Integer index = integer.getSingle(e);
            // Only indexes from 0 up to one below the recipe count are acted on, and other values
            // do nothing. For a trader with 4 recipes, indexes 0, 1, 2 and 3 qualify.
            if (index != null && 0 <= index && index < trader.getRecipeCount()) {
                MerchantRecipe recipe = MerchantUtils.getRecipe(trader, index);
                MerchantUtils.disableRecipe(recipe);
                // The recipe is written back at the same index after disableRecipe has acted on
                // it, so the merchant's list is updated with the changed recipe.
                trader.setRecipe(index, recipe);
            }
        } else if (entity.getSingle(e) instanceof WanderingTrader) {
            // The wandering-trader branch repeats the same read, range check, disable and
            // write-back steps.
            WanderingTrader trader = (WanderingTrader) entity.getSingle(e);
            Integer index = integer.getSingle(e);
            if (index != null && 0 <= index && index < trader.getRecipeCount()) {
                MerchantRecipe recipe = MerchantUtils.getRecipe(trader, index);
                MerchantUtils.disableRecipe(recipe);
                trader.setRecipe(index, recipe);
            }
        }
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        return "disable trade " + integer.toString(e, debug) + " of villager " + entity.toString(e, debug);
    }

}
