/*
 * Builds trades with a fixed price and edits a merchant's trade list. New trades are appended by
 * copying the list, adding to it and writing it back. A trade is switched off or on in place
 * through its use count, so the indexes of the other trades never shift.
 */
package com.eldenia.misk.utils.merchant;

import java.util.List;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Merchant;
import org.bukkit.inventory.MerchantRecipe;

/**
 * Builds trades and changes the trades of a villager or wandering trader.
 */
public class MerchantUtils {

    /** A trade of the two ingredients, in order, for the result: in stock until disabled. */
    public static MerchantRecipe tradeCreator(ItemStack ingredient1, ItemStack ingredient2, ItemStack result) {
        // Uses start at 0 of Integer.MAX_VALUE, which is 2147483647.
        MerchantRecipe recipe = new MerchantRecipe(result, Integer.MAX_VALUE);
        recipe.addIngredient(ingredient1);
        recipe.addIngredient(ingredient2);
        return recipe;
    }

    public static void addRecipe(Merchant merchant, MerchantRecipe recipe) {
        // getRecipes gives a copy.
        List<MerchantRecipe> recipes = merchant.getRecipes();
        // The trade lands at the old trade count, for example index 2 for a merchant with two
        // trades, and the same instance may be added twice.
        recipes.add(recipe);
        merchant.setRecipes(recipes);
    }

    public static MerchantRecipe getRecipe(Merchant merchant, int index) {
        return merchant.getRecipe(index);
    }

    public static void disableRecipe(MerchantRecipe recipe) {
        // Uses equal to maxUses mark the trade out of stock, for example 2147483647 of 2147483647
        // for a tradeCreator trade.
        recipe.setUses(recipe.getMaxUses());
    }

    public static void enableRecipe(MerchantRecipe recipe) {
        recipe.setUses(0);
    }

}
