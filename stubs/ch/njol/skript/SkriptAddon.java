// Stand-in for Skript's SkriptAddon.
package ch.njol.skript;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import org.bukkit.plugin.java.JavaPlugin;

public class SkriptAddon {

    private final JavaPlugin plugin;

    SkriptAddon(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    /** Loads and initialises every class in the sub-packages, from the folder of the plug-in's classes. */
    public SkriptAddon loadClasses(String basePackage, String... subPackages) throws IOException {
        try {
            Path root = Path.of(plugin.getClass().getProtectionDomain().getCodeSource().getLocation().toURI());
            for (String subPackage : subPackages) {
                // Walks a folder of class files here, whereas Skript reads the classes from the
                // plug-in's jar.
                try (Stream<Path> files = Files.walk(root.resolve((basePackage + "." + subPackage).replace('.', '/')))) {
                    for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                        String name = root.relativize(file).toString().replace(".class", "").replace('/', '.');
                        Class.forName(name, true, plugin.getClass().getClassLoader());
                    }
                }
            }
        } catch (URISyntaxException | ClassNotFoundException e) {
            throw new IOException(e);
        }
        return this;
    }
}
