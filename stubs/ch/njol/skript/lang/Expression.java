// Stand-in for Skript's Expression.
package ch.njol.skript.lang;

import org.bukkit.event.Event;

public interface Expression<T> extends SyntaxElement {

    T getSingle(Event e);

    T[] getArray(Event e);

    boolean isSingle();

    Class<? extends T> getReturnType();
}
