// Stand-in for Skript's Classes.
package ch.njol.skript.registrations;

import ch.njol.skript.classes.ClassInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * An unknown code name gives null here, unlike Skript's getClassInfo, which throws.
 */
public final class Classes {

    private static final Map<String, ClassInfo<?>> classInfos = new HashMap<>();

    public static void registerClass(ClassInfo<?> info) {
        classInfos.put(info.codeName(), info);
    }

    public static ClassInfo<?> getClassInfo(String codeName) {
        return classInfos.get(codeName);
    }
}
