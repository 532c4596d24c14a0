// Stand-in for Skript's SkriptEventInfo, with the triggers that scripts hang on the event.
package ch.njol.skript.lang;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.Event;

public final class SkriptEventInfo {

    public final String name;
    public final Class<? extends Event> eventClass;
    public final List<Consumer<Event>> triggers = new ArrayList<>();

    public SkriptEventInfo(String name, Class<? extends Event> eventClass) {
        this.name = name;
        this.eventClass = eventClass;
    }

    /**
     * These ignore their text and return this, unlike Skript, which keeps it for documentation.
     */
    public SkriptEventInfo description(String... description) {
        return this;
    }

    public SkriptEventInfo examples(String... examples) {
        return this;
    }

    public SkriptEventInfo since(String since) {
        return this;
    }
}
