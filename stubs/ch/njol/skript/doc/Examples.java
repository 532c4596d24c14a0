// Stand-in for Skript's @Examples documentation annotation.
package ch.njol.skript.doc;

public @interface Examples {
    String[] value();
}
