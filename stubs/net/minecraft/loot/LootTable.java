// Stand-in for Minecraft's LootTable: pools of weighted item entries with a count, dropped into random empty slots.
package net.minecraft.loot;
import com.google.gson.*;
import java.util.*;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
public class LootTable {
    public static final LootTable EMPTY = new LootTable(new JsonObject());
    private final JsonObject json;
    LootTable(JsonObject json) { this.json = json; }
    private static int roll(JsonElement e, Random random) {
        if (e == null) return 1;
        if (e.isJsonPrimitive()) return e.getAsInt();
        int min = e.getAsJsonObject().get("min").getAsInt(), max = e.getAsJsonObject().get("max").getAsInt();
        return min + random.nextInt(max - min + 1);
    }
    public List<ItemStack> generate(Random random) {
        List<ItemStack> out = new ArrayList<>();
        if (!json.has("pools")) return out;
        for (JsonElement p : json.getAsJsonArray("pools")) {
            JsonArray entries = p.getAsJsonObject().getAsJsonArray("entries");
            int total = 0;
            for (JsonElement e : entries) total += roll(e.getAsJsonObject().get("weight"), random);
            for (int n = roll(p.getAsJsonObject().get("rolls"), random); n > 0; n--) {
                int pick = random.nextInt(total);
                for (JsonElement e : entries) {
                    JsonObject entry = e.getAsJsonObject();
                    pick -= roll(entry.get("weight"), random);
                    if (pick >= 0) continue;
                    int count = 1;
                    // Only set_count functions are read, and conditions are ignored, unlike
                    // Minecraft, which applies every listed function and checks conditions.
                    if (entry.has("functions")) for (JsonElement f : entry.getAsJsonArray("functions"))
                        if (f.getAsJsonObject().get("function").getAsString().endsWith("set_count")) count = roll(f.getAsJsonObject().get("count"), random);
                    out.add(new ItemStack(Registry.field_212630_s.func_82594_a(new ResourceLocation(entry.get("name").getAsString())), count));
                    break;
                }
            }
        }
        return out;
    }
    public void func_216118_a(IInventory inventory, LootContext context) {
        List<Integer> empty = new ArrayList<>();
        for (int i = 0; i < inventory.getSizeInventory(); i++) if (inventory.getStackInSlot(i).isEmpty()) empty.add(i);
        Collections.shuffle(empty, context.getRandom());
        for (ItemStack stack : generate(context.getRandom())) {
            if (empty.isEmpty()) break;
            // Each stack goes whole into one empty slot, and stacks left over are dropped
            // silently, unlike Minecraft, which also splits stacks across free slots.
            inventory.setInventorySlotContents(empty.remove(empty.size() - 1), stack);
        }
    }
}
