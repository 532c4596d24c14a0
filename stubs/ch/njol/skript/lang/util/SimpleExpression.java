// Stand-in for Skript's SimpleExpression.
package ch.njol.skript.lang.util;

import ch.njol.skript.lang.Expression;

import org.bukkit.event.Event;

public abstract class SimpleExpression<T> implements Expression<T> {

    protected abstract T[] get(Event e);

    @Override
    public T getSingle(Event e) {
        T[] all = get(e);
        // Several items give the first; Skript throws instead.
        return all.length == 0 ? null : all[0];
    }

    @Override
    public T[] getArray(Event e) {
        return get(e);
    }
}
