// Stand-in for Skript's Getter.
package ch.njol.skript.util;

public abstract class Getter<T, A> {

    public abstract T get(A arg);
}
