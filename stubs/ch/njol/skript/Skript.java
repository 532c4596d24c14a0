// Stand-in for Skript's Skript class: records what addons register and runs it as a script would.
package ch.njol.skript;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.SkriptEventInfo;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.SyntaxElement;
import ch.njol.skript.lang.util.SimpleLiteral;
import ch.njol.util.Kleenean;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public final class Skript {

    private static final Map<String, Class<? extends SyntaxElement>> syntax = new HashMap<>();
    private static final List<SkriptEventInfo> events = new ArrayList<>();

    /** Also registers a listener that runs the script events' triggers. */
    public static SkriptAddon registerAddon(JavaPlugin plugin) {
        Bukkit.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onEvent(Event e) {
                for (SkriptEventInfo info : events) {
                    if (info.eventClass.isInstance(e)) {
                        info.triggers.forEach(trigger -> trigger.accept(e));
                    }
                }
            }
        }, plugin);
        return new SkriptAddon(plugin);
    }

    public static void registerEffect(Class<? extends SyntaxElement> c, String... patterns) {
        for (String pattern : patterns) {
            syntax.put(pattern, c);
        }
    }

    /**
     * Return type and expression type are ignored in this stub; Skript records both for parsing.
     */
    public static <T> void registerExpression(Class<? extends Expression<T>> c, Class<T> returnType, ExpressionType type, String... patterns) {
        registerEffect(c, patterns);
    }

    /**
     * Keeps only the name and Bukkit event class here, ignoring the parsing class and patterns
     * that Skript uses to match script events.
     */
    public static SkriptEventInfo registerEvent(String name, Class<?> c, Class<? extends Event> event, String... patterns) {
        SkriptEventInfo info = new SkriptEventInfo(name, event);
        events.add(info);
        return info;
    }

    public static List<SkriptEventInfo> getEvents() {
        return events;
    }

    public static Class<? extends SyntaxElement> getElement(String pattern) {
        return syntax.get(pattern);
    }

    /** The pattern's element, initialised with a literal of each value (of its items, for an array). */
    public static <T extends SyntaxElement> T parse(String pattern, Object... values) throws ReflectiveOperationException {
        Expression<?>[] exprs = new Expression<?>[values.length];
        for (int i = 0; i < values.length; i++) {
            Object[] data = values[i] instanceof Object[] list ? list : (Object[]) Array.newInstance(values[i].getClass(), 1);
            if (data != values[i]) {
                data[0] = values[i];
            }
            exprs[i] = new SimpleLiteral<>(data);
        }
        T element = (T) syntax.get(pattern).getDeclaredConstructor().newInstance();
        return element.init(exprs, 0, Kleenean.FALSE, new SkriptParser.ParseResult()) ? element : null;
    }

    public static void run(String pattern, Object... values) throws ReflectiveOperationException {
        Skript.<Effect>parse(pattern, values).run(null);
    }
}
