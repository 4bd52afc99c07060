// Stand-in for Minecraft's LootTableManager: tables read from data/<ns>/loot_tables/.
package net.minecraft.loot;
import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.DataFiles;
public class LootTableManager {
    /**
     * The tables are read once, when the manager is built, and never reloaded, unlike Minecraft's.
     */
    private final Map<ResourceLocation, JsonObject> tables = DataFiles.read("loot_tables");
    public LootTable func_186521_a(ResourceLocation id) { return tables.containsKey(id) ? new LootTable(tables.get(id)) : LootTable.EMPTY; }
}
