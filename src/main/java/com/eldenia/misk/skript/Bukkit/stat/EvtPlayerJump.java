/*
 * Registers a Skript "jump" event backed by the custom PlayerJump event and exposes two values for
 * it: the jumping player and a location. Both are read at TIME_NOW, and all registration runs in
 * the static initializer when the class loads.
 */
package com.eldenia.misk.skript.Bukkit.stat;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.skript.registrations.EventValues;
import ch.njol.skript.util.Getter;

import com.eldenia.misk.events.PlayerJump;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class EvtPlayerJump {

    static {
        // "jump[ing]" makes the "ing" optional, so both "on jump:" and "on jumping:" match.
        Skript.registerEvent("Jump", SimpleEvent.class, PlayerJump.class, "jump[ing]")
                .description("Called on a 'legal' jump, which is anything that increments the JUMP statistic.")
                .examples("on jump:",
                        "\t push player up at speed 1")
                .since("1.0");

        // This player getter is what the example's "push player" resolves through.
        EventValues.registerEventValue(PlayerJump.class, Player.class, new Getter<Player, PlayerJump>() {
            @Override
            public Player get(final PlayerJump e) {
                return e.getPlayer();
            }
        }, EventValues.TIME_NOW);

        // Lets scripts use event-location. Like the player, it is read at the present time.
        EventValues.registerEventValue(PlayerJump.class, Location.class, new Getter<Location, PlayerJump>() {
            @Override
            public Location get(final PlayerJump e) {
                return e.getLocation();
            }
        }, EventValues.TIME_NOW);
    }

}
