// Stand-in for Bukkit's MerchantRecipe: a trade.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class MerchantRecipe {

    private final ItemStack result;
    private final List<ItemStack> ingredients = new ArrayList<>();
    private final int maxUses;
    private int uses;

    public MerchantRecipe(ItemStack result, int maxUses) {
        this.result = result;
        this.maxUses = maxUses;
    }

    public ItemStack getResult() {
        return result;
    }

    public void addIngredient(ItemStack item) {
        // Takes any number of ingredients here; Bukkit throws on a third.
        ingredients.add(item);
    }

    public List<ItemStack> getIngredients() {
        return new ArrayList<>(ingredients);
    }

    public int getUses() {
        return uses;
    }

    public void setUses(int uses) {
        this.uses = uses;
    }

    public int getMaxUses() {
        return maxUses;
    }

    @Override
    public String toString() {
        return ingredients + " for " + result + ", uses " + uses + " of " + maxUses;
    }
}
