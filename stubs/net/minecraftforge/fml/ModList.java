// Stand-in for Forge's ModList: the ids of the loaded mods.
package net.minecraftforge.fml;
import java.util.*;
public class ModList {
    private static final ModList INSTANCE = new ModList();
    public final Set<String> loaded = new LinkedHashSet<>();
    public static ModList get() { return INSTANCE; }
    public boolean isLoaded(String modId) { return loaded.contains(modId); }
}
