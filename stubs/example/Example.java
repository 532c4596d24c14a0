// Example: plays the server's and Skript's part to start the plug-in, and runs its syntax and events.
package example;

import ch.njol.skript.Skript;
import ch.njol.skript.aliases.ItemType;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptEventInfo;
import ch.njol.skript.registrations.EventValues;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.plugin.PluginManager;

public class Example {

    public static void main(String[] args) throws Exception {
        PluginManager server = Bukkit.getPluginManager();
        server.enablePlugin(server.loadPlugin());
        for (SkriptEventInfo info : Skript.getEvents()) {
            info.triggers.add(e -> System.out.println("  on " + info.name + ": " + EventValues.getEventValue(e, Player.class, EventValues.TIME_NOW)
                    + ", " + EventValues.getEventValue(e, Location.class, EventValues.TIME_NOW)));
        }

        Expression<MerchantRecipe> trade = Skript.parse("[a] new (merchant recipe|trade) of %itemtype% and %itemtype% for %itemtype%",
                new ItemType(Material.STONE, 2), new ItemType(Material.STICK, 1), new ItemType(Material.OAK_LOG, 1));
        Villager villager = new Villager();
        WanderingTrader trader = new WanderingTrader();
        String add = "add (trade|recipe)[s] %merchantrecipes% to villager %entity%";
        Skript.run(add, new MerchantRecipe[] {trade.getSingle(null), trade.getSingle(null)}, villager);
        Skript.run(add, trade.getSingle(null), trader);
        System.out.println("wandering trader: " + trader.getRecipes());
        Skript.run("disable (trade|recipe) %integer% of villager %entity%", 1, villager);
        System.out.println("villager after disable trade 1: " + villager.getRecipes());
        Skript.run("enable (trade|recipe) %integer% of villager %entity%", 1, villager);
        System.out.println("villager after enable trade 1: " + villager.getRecipes());
        Player steve = new Player("Steve", new Location(10, 64, -5));
        Skript.run("open villager %entity% to %player%", villager, steve);
        System.out.println("trading with the villager: " + villager.getTrader());

        for (Statistic statistic : Statistic.values()) {
            System.out.println("statistic " + statistic + ":");
            server.callEvent(new PlayerStatisticIncrementEvent(steve, statistic));
        }
        for (PlayerResourcePackStatusEvent.Status status : PlayerResourcePackStatusEvent.Status.values()) {
            System.out.println("resource pack " + status + ":");
            server.callEvent(new PlayerResourcePackStatusEvent(steve, status));
        }
    }
}
