/*
 * Builds a single merchant recipe from three item types that a script supplies in the form "X and
 * Y for Z". init stores the three parsed item-type expressions in pattern order. get evaluates
 * each one as a single value and turns it into an ItemStack through SkriptUtils. It then passes
 * the three stacks to MerchantUtils.tradeCreator in that same order, so the item after "for" is
 * always the third argument.
 */
package com.eldenia.misk.skript.Bukkit.merchant;

import ch.njol.skript.Skript;
import ch.njol.skript.aliases.ItemType;
import ch.njol.skript.doc.Description;
import ch.njol.skript.doc.Examples;
import ch.njol.skript.doc.Name;
import ch.njol.skript.doc.Since;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import com.eldenia.misk.utils.merchant.MerchantUtils;
import com.eldenia.misk.utils.skript.SkriptUtils;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;

@Name("New Merchant Recipe")
@Description("Create a new trade.")
@Examples("set {_r} to a new trade of stone and stick for oak log")
@Since("0.1.5")
public class ExprMerchantRecipe extends SimpleExpression<MerchantRecipe> {

    static {
        // The three %itemtype% slots fill exprs left to right, so exprs[2] is the item named after
        // "for".
        Skript.registerExpression(ExprMerchantRecipe.class, MerchantRecipe.class, ExpressionType.SIMPLE, "[a] new (merchant recipe|trade) of %itemtype% and %itemtype% for %itemtype%");
    }

    private Expression<ItemType> itemtype1, itemtype2, itemtype3;

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        // These casts hold because Skript fills each slot with an expression of the type its
        // pattern declares, here %itemtype%. init always returns true, so this syntax is never
        // rejected at parse time.
        itemtype1 = (Expression<ItemType>) exprs[0];
        itemtype2 = (Expression<ItemType>) exprs[1];
        itemtype3 = (Expression<ItemType>) exprs[2];
        return true;
    }

    @Override
    protected MerchantRecipe[] get(Event e) {
        // Each item type is evaluated with getSingle, so a list given for any slot yields one
        // value, not all of them.
        ItemStack item1 = SkriptUtils.getItemStack(itemtype1.getSingle(e));
        ItemStack item2 = SkriptUtils.getItemStack(itemtype2.getSingle(e));
        ItemStack item3 = SkriptUtils.getItemStack(itemtype3.getSingle(e));
        // The result is always a one-element array, matching isSingle returning true.
        return new MerchantRecipe[] {MerchantUtils.tradeCreator(item1, item2, item3)};
    }

    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public Class<? extends MerchantRecipe> getReturnType() {
        return MerchantRecipe.class;
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        return "new trade of " + itemtype1.toString(e, debug) + " and " + itemtype2.toString(e, debug) + " for " + itemtype3.toString(e, debug);
    }

}
