/*
 * Runs once when the server enables the plug-in. It registers MerchantRecipe under the code name
 * merchantrecipe, then has Skript load every class under com.eldenia.misk.skript, and only after
 * that attaches the event listener.
 */
package com.eldenia.misk;

import ch.njol.skript.Skript;
import ch.njol.skript.classes.ClassInfo;
import ch.njol.skript.registrations.Classes;

import com.eldenia.misk.events.EventListener;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Bukkit;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in: registers the addon's syntax and the type it needs with Skript, and turns Bukkit's
 * events into the addon's own.
 */
public class Misk extends JavaPlugin {

    @Override
    public void onEnable() {
        // %merchantrecipes% in the syntax patterns names this type.
        Classes.registerClass(new ClassInfo<>(MerchantRecipe.class, "merchantrecipe"));
        try {
            // Each syntax class registers itself in its static block.
            Skript.registerAddon(this).loadClasses("com.eldenia.misk", "skript");
        } catch (IOException e) {
            // onEnable declares no checked exceptions, so a failed class scan is rethrown
            // unchecked and the listener below is never registered.
            throw new UncheckedIOException(e);
        }
        Bukkit.getPluginManager().registerEvents(new EventListener(), this);
    }

}
