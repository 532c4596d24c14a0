// Stand-in for Skript's EventValues.
package ch.njol.skript.registrations;

import ch.njol.skript.util.Getter;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;

/**
 * Values match only by exact type here, while Skript also accepts related and converted types.
 */
public final class EventValues {

    public static final int TIME_NOW = 0;

    private record Value(Class<?> event, Class<?> type, Getter<?, ?> getter, int time) {
    }

    private static final List<Value> values = new ArrayList<>();

    public static <T, E extends Event> void registerEventValue(Class<E> event, Class<T> type, Getter<T, E> getter, int time) {
        values.add(new Value(event, type, getter, time));
    }

    public static <T, E extends Event> T getEventValue(E e, Class<T> type, int time) {
        for (Value value : values) {
            if (value.event.isInstance(e) && value.type == type && value.time == time) {
                return ((Getter<T, E>) value.getter).get(e);
            }
        }
        return null;
    }
}
