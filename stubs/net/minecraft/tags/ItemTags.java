// Stand-in for Minecraft's ItemTags: an optional tag holds the item ids in the "values" of data/<ns>/tags/items/<path>.json,
// read with the rest of the data. It leaves out #tag entries, "replace" and optional entries; no file matches nothing.
package net.minecraft.tags;
import com.google.gson.*;
import java.util.*;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
import net.minecraftforge.fml.DataFiles;
public class ItemTags {
    private static Map<ResourceLocation, JsonObject> files = Collections.emptyMap();
    public static void reload() { files = DataFiles.read("tags"); }
    public static Tags.IOptionalNamedTag<Item> createOptional(ResourceLocation name) {
        return item -> {
            JsonObject file = files.get(new ResourceLocation(name.getNamespace(), "items/" + name.getPath()));
            if (file != null) for (JsonElement id : file.getAsJsonArray("values")) if (new ResourceLocation(id.getAsString()).equals(item.getRegistryName())) return true;
            return false;
        };
    }
}
