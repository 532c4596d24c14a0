// Stand-in for Bukkit's PluginManager: loads and enables the plug-in, and calls events.
package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Listener> listeners = new ArrayList<>();

    /** Creates the main class that plugin.yml names. */
    public JavaPlugin loadPlugin() throws IOException, ReflectiveOperationException {
        try (InputStream in = PluginManager.class.getResourceAsStream("/plugin.yml")) {
            Properties description = new Properties();
            description.load(in);
            return (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        }
    }

    public void enablePlugin(JavaPlugin plugin) {
        plugin.onEnable();
    }

    /**
     * Ignores plugin, unlike Bukkit, which throws IllegalPluginAccessException for a disabled
     * plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }

    public void callEvent(Event event) {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.setAccessible(true);
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        // Stops dispatch on a failing handler, unlike Bukkit, which logs it and
                        // continues.
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
