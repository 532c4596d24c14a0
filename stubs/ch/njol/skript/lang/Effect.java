// Stand-in for Skript's Effect.
package ch.njol.skript.lang;

import org.bukkit.event.Event;

public abstract class Effect implements SyntaxElement {

    protected abstract void execute(Event e);

    public final boolean run(Event e) {
        execute(e);
        return true;
    }
}
