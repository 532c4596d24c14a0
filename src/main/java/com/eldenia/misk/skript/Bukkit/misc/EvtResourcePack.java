/*
 * Registers four Skript events tied to custom resource-pack event classes: load, fail, accept and
 * decline. Each event is paired with a getter that returns the event's player at TIME_NOW, so
 * scripts can say "player" inside those triggers. Everything runs in the static initializer, so
 * the registrations happen once, when the class is loaded. The class has no instance members.
 */
package com.eldenia.misk.skript.Bukkit.misc;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.skript.registrations.EventValues;
import ch.njol.skript.util.Getter;

import com.eldenia.misk.events.ResourcePackAccept;
import com.eldenia.misk.events.ResourcePackDecline;
import com.eldenia.misk.events.ResourcePackFail;
import com.eldenia.misk.events.ResourcePackLoad;

import org.bukkit.entity.Player;

public class EvtResourcePack {

    static {
        // SimpleEvent means matching the pattern is the only condition, so every fired
        // ResourcePackLoad runs the trigger.
        Skript.registerEvent("Resource Pack Load", SimpleEvent.class, ResourcePackLoad.class, "resource pack load")
                .description("Called when the server resource pack successfully loads.")
                .examples("on resource pack load:",
                        "\t send message \"Yay! it worked!\" to player")
                .since("1.0");

        // Exposes the event's player as event-player.
        EventValues.registerEventValue(ResourcePackLoad.class, Player.class, new Getter<Player, ResourcePackLoad>() {
            @Override
            public Player get(final ResourcePackLoad e) {
                return e.getPlayer();
            }
        }, EventValues.TIME_NOW);

        // The fail event is set up the same way as load: a plain SimpleEvent, then a player getter
        // registered right after it.
        Skript.registerEvent("Resource Pack Fail", SimpleEvent.class, ResourcePackFail.class, "resource pack fail")
                .description("Called when the server resource pack fails to load.")
                .examples("on resource pack fail:",
                        "\t send message \"Oh no! Something went wrong. Download the RP manually from [link]\" to player")
                .since("1.0");

        // This getter is what resolves "player" in an "on resource pack fail:" trigger, as used in
        // the example above.
        EventValues.registerEventValue(ResourcePackFail.class, Player.class, new Getter<Player, ResourcePackFail>() {
            @Override
            public Player get(final ResourcePackFail e) {
                return e.getPlayer();
            }
        }, EventValues.TIME_NOW);

        // Accept follows the same pattern, with its own event class and a player getter below.
        Skript.registerEvent("Resource Pack Accept", SimpleEvent.class, ResourcePackAccept.class, "resource pack accept")
                .description("Called when a player accepts the resource pack.")
                .examples("on resource pack accept:",
                        "\t send message \"Thanks for accepting our pack!\" to player")
                .since("1.0");

        EventValues.registerEventValue(ResourcePackAccept.class, Player.class, new Getter<Player, ResourcePackAccept>() {
            @Override
            public Player get(final ResourcePackAccept e) {
                return e.getPlayer();
            }
        }, EventValues.TIME_NOW);

        // The (decline|reject) group lets either word match, so "on resource pack reject:" runs
        // the same trigger as "on resource pack decline:".
        Skript.registerEvent("Resource Pack Decline", SimpleEvent.class, ResourcePackDecline.class, "resource pack (decline|reject)")
                .description("Called when a player rejects the resource pack.")
                .examples("on resource pack decline:",
                        "    send message \"You can't play without our resource pack! Please re-enable it.\" to player",
                        "    kill player")
                .since("1.0");

        // The example's "kill player" depends on this getter to find the player who declined.
        EventValues.registerEventValue(ResourcePackDecline.class, Player.class, new Getter<Player, ResourcePackDecline>() {
            @Override
            public Player get(final ResourcePackDecline e) {
                return e.getPlayer();
            }
        }, EventValues.TIME_NOW);
    }

}
