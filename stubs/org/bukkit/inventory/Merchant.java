// Stand-in for Bukkit's Merchant.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Merchant {

    private List<MerchantRecipe> recipes = new ArrayList<>();
    private Player trader;

    public List<MerchantRecipe> getRecipes() {
        return new ArrayList<>(recipes);
    }

    public void setRecipes(List<MerchantRecipe> recipes) {
        this.recipes = new ArrayList<>(recipes);
    }

    public MerchantRecipe getRecipe(int i) {
        return recipes.get(i);
    }

    public void setRecipe(int i, MerchantRecipe recipe) {
        recipes.set(i, recipe);
    }

    public int getRecipeCount() {
        return recipes.size();
    }

    public Player getTrader() {
        return trader;
    }

    /**
     * Bukkit's Merchant interface has no setTrader; this setter exists only here.
     */
    public void setTrader(Player trader) {
        this.trader = trader;
    }
}
