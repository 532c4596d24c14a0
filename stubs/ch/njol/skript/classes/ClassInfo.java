// Stand-in for Skript's ClassInfo.
package ch.njol.skript.classes;

public record ClassInfo<T>(Class<T> c, String codeName) {
}
