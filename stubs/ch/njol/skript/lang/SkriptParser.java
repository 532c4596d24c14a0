// Stand-in for Skript's SkriptParser, for its ParseResult.
package ch.njol.skript.lang;

public class SkriptParser {

    public static class ParseResult {
    }
}
