// Stand-in for Skript's @Description documentation annotation.
package ch.njol.skript.doc;

public @interface Description {
    String[] value();
}
