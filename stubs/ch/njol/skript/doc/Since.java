// Stand-in for Skript's @Since documentation annotation.
package ch.njol.skript.doc;

public @interface Since {
    String value();
}
