// Part of the stand-in's launcher: reads data/<ns>/<kind>/**.json from the classpath folders.
package net.minecraftforge.fml;
import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.util.ResourceLocation;
public class DataFiles {
    public static Map<ResourceLocation, JsonObject> read(String kind) {
        Map<ResourceLocation, JsonObject> found = new TreeMap<>();
        try {
            for (URL url : Collections.list(DataFiles.class.getClassLoader().getResources("data"))) {
                // Only classpath folders are walked, so data inside a jar is skipped, while Forge
                // also reads the data in mod jars.
                if (!url.getProtocol().equals("file")) continue;
                Path data = Paths.get(url.toURI());
                try (Stream<Path> files = Files.walk(data)) {
                    files.filter(p -> p.toString().endsWith(".json")).forEach(p -> {
                        Path rel = data.relativize(p);
                        if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals(kind)) return;
                        String path = rel.subpath(2, rel.getNameCount()).toString().replace(File.separatorChar, '/');
                        try (Reader r = Files.newBufferedReader(p)) {
                            found.put(new ResourceLocation(rel.getName(0).toString(), path.substring(0, path.length() - 5)), JsonParser.parseReader(r).getAsJsonObject());
                        } catch (IOException | RuntimeException e) { System.err.println("Couldn't read " + p + ": " + e); }
                    });
                }
            }
        } catch (IOException | java.net.URISyntaxException e) { throw new IllegalStateException(e); }
        return found;
    }
}
