// Stand-in for Skript's SimpleLiteral: an expression of fixed values.
package ch.njol.skript.lang.util;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import java.util.Arrays;

import org.bukkit.event.Event;

public class SimpleLiteral<T> extends SimpleExpression<T> {

    private final T[] data;

    @SafeVarargs
    public SimpleLiteral(T... data) {
        this.data = data;
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        return true;
    }

    @Override
    protected T[] get(Event e) {
        return data;
    }

    @Override
    public boolean isSingle() {
        return data.length == 1;
    }

    @Override
    public Class<? extends T> getReturnType() {
        return (Class<? extends T>) data.getClass().getComponentType();
    }

    @Override
    public String toString(Event e, boolean debug) {
        return Arrays.toString(data);
    }
}
