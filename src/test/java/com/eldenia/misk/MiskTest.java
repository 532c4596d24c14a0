/*
 * Starts the plug-in once for all tests and then drives its Skript syntax as a script would,
 * naming each element by its pattern string and passing literal values, before checking villagers,
 * wandering traders and players. Every script event gets a trigger that appends its name, Player
 * value and Location value to the shared fired list, so the event test can compare the exact
 * sequence. The pattern constants are lookup keys into Skript's syntax registry, so each must
 * equal its registered pattern character for character.
 */
package com.eldenia.misk;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ch.njol.skript.Skript;
import ch.njol.skript.aliases.ItemType;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptEventInfo;
import ch.njol.skript.registrations.Classes;
import ch.njol.skript.registrations.EventValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.entity.WanderingTrader;
import org.bukkit.event.player.PlayerResourcePackStatusEvent;
import org.bukkit.event.player.PlayerResourcePackStatusEvent.Status;
import org.bukkit.event.player.PlayerStatisticIncrementEvent;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.plugin.PluginManager;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MiskTest {

    static final String NEW_TRADE = "[a] new (merchant recipe|trade) of %itemtype% and %itemtype% for %itemtype%";
    static final String ADD = "add (trade|recipe)[s] %merchantrecipes% to villager %entity%";
    static final String DISABLE = "disable (trade|recipe) %integer% of villager %entity%";
    static final String ENABLE = "enable (trade|recipe) %integer% of villager %entity%";
    static final String OPEN = "open villager %entity% to %player%";

    static final PluginManager server = Bukkit.getPluginManager();
    /**
     * Shared by every test and never cleared, so an event fired by any other test would break the
     * exact-list assertion at the end.
     */
    static final List<String> fired = new ArrayList<>();
    /**
     * Steve's location is what the jump event reports, printed as Location[x=1.0, y=64.0, z=-3.0].
     */
    static final Player steve = new Player("Steve", new Location(1, 64, -3));

    @BeforeAll
    static void start() throws Exception {
        server.enablePlugin(server.loadPlugin());
        // The loop sees only the events registered by the time it runs, so it must follow
        // enablePlugin.
        for (SkriptEventInfo info : Skript.getEvents()) {
            info.triggers.add(e -> fired.add(info.name + " " + EventValues.getEventValue(e, Player.class, EventValues.TIME_NOW)
                    + " " + EventValues.getEventValue(e, Location.class, EventValues.TIME_NOW)));
        }
    }

    static MerchantRecipe trade(Material result) throws Exception {
        // Builds the trade of 2 STONE and 1 STICK for 3 of the given material. No event is
        // involved, so null is passed to getSingle.
        return Skript.<Expression<MerchantRecipe>>parse(NEW_TRADE, new ItemType(Material.STONE, 2), new ItemType(Material.STICK, 1),
                new ItemType(result, 3)).getSingle(null);
    }

    @Test
    void startRegistersSyntaxEventsAndType() {
        List<String> elements = new ArrayList<>();
        for (String pattern : List.of(NEW_TRADE, ADD, DISABLE, ENABLE, OPEN)) {
            elements.add(Skript.getElement(pattern).getSimpleName());
        }
        // Each pattern must map to the named syntax class, in the same order as the pattern list.
        assertEquals(List.of("ExprMerchantRecipe", "EffAddRecipe", "EffDisable", "EffEnable", "EffOpenMerchant"), elements);
        // A TreeMap sorts the events by name, so the expected string lists them alphabetically
        // whatever the order of registration.
        Map<String, String> events = new TreeMap<>();
        for (SkriptEventInfo info : Skript.getEvents()) {
            events.put(info.name, info.eventClass.getSimpleName());
        }
        assertEquals("{Jump=PlayerJump, Resource Pack Accept=ResourcePackAccept, Resource Pack Decline=ResourcePackDecline, "
                + "Resource Pack Fail=ResourcePackFail, Resource Pack Load=ResourcePackLoad}", events.toString());
        assertEquals(MerchantRecipe.class, Classes.getClassInfo("merchantrecipe").c());
    }

    @Test
    void newTradeHasItsIngredientsInOrderAndItsResult() throws Exception {
        // Ingredients print in the order they were added, the result shows its amount of 3, and
        // uses start at 0 of 2147483647.
        assertEquals("[2 STONE, 1 STICK] for 3 OAK_LOG, uses 0 of " + Integer.MAX_VALUE, trade(Material.OAK_LOG).toString());
    }

    @Test
    void addAppendsTradesToVillagersAndWanderingTradersOnly() throws Exception {
        MerchantRecipe first = trade(Material.OAK_LOG);
        MerchantRecipe second = trade(Material.BREAD);
        Villager villager = new Villager();
        Skript.run(ADD, first, villager);
        // An array adds its trades in array order after the existing one, giving first, second,
        // first; the same instance may appear twice.
        Skript.run(ADD, new MerchantRecipe[] {second, first}, villager);
        assertEquals(List.of(first, second, first), villager.getRecipes());
        WanderingTrader trader = new WanderingTrader();
        Skript.run(ADD, second, trader);
        assertEquals(List.of(second), trader.getRecipes());
        // A player is not a merchant, so there is no list to check; this passes only if the call
        // throws nothing.
        Skript.run(ADD, second, steve);
    }

    @Test
    void disableAndEnableChangeOnlyTheTradeAtTheirIndex() throws Exception {
        Villager villager = new Villager();
        Skript.run(ADD, new MerchantRecipe[] {trade(Material.OAK_LOG), trade(Material.BREAD)}, villager);
        MerchantRecipe recipe = villager.getRecipe(0);
        // An empty index list must change no trade and throw nothing.
        Skript.run(DISABLE, new Integer[0], villager);
        Skript.run(DISABLE, 0, villager);
        // Disabling index 0 raises that trade's uses to its maximum, while trade 1 keeps 0 uses.
        assertEquals(recipe.getMaxUses(), recipe.getUses());
        assertEquals(0, villager.getRecipe(1).getUses());
        // Index 2 is past the two trades, so enabling it must throw nothing and leave trade 0
        // disabled.
        Skript.run(ENABLE, 2, villager);
        assertEquals(recipe.getMaxUses(), recipe.getUses());
        Skript.run(ENABLE, 0, villager);
        assertEquals(0, recipe.getUses());
    }

    @Test
    void openVillagerDoesNotTakeItFromAnotherPlayer() throws Exception {
        Villager villager = new Villager();
        Skript.run(OPEN, villager, steve);
        // Alex opening the villager that Steve already trades with must not replace Steve as
        // trader.
        Skript.run(OPEN, villager, new Player("Alex", null));
        // An empty player list must open nothing and throw nothing.
        Skript.run(OPEN, new Villager(), new Player[0]);
        assertEquals(steve, villager.getTrader());
    }

    @Test
    void jumpAndResourcePackEventsFireWithTheirValues() {
        // WALK_ONE_CM is ignored, so only the JUMP increment produces the Jump entry.
        server.callEvent(new PlayerStatisticIncrementEvent(steve, Statistic.WALK_ONE_CM));
        server.callEvent(new PlayerStatisticIncrementEvent(steve, Statistic.JUMP));
        // Statuses come in enum order SUCCESSFULLY_LOADED, DECLINED, FAILED_DOWNLOAD, ACCEPTED,
        // which gives Load, Decline, Fail, Accept in fired.
        for (Status status : Status.values()) {
            server.callEvent(new PlayerResourcePackStatusEvent(steve, status));
        }
        // Resource pack entries show null because getEventValue returns null when no registered
        // Location value matches the event.
        assertEquals(List.of("Jump Steve Location[x=1.0, y=64.0, z=-3.0]", "Resource Pack Load Steve null", "Resource Pack Decline Steve null",
                "Resource Pack Fail Steve null", "Resource Pack Accept Steve null"), fired);
    }
}
