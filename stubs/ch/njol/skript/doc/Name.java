// Stand-in for Skript's @Name documentation annotation.
package ch.njol.skript.doc;

public @interface Name {
    String value();
}
