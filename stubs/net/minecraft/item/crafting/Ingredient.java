// Stand-in for Minecraft's Ingredient: matches stacks by item.
package net.minecraft.item.crafting;
import com.google.gson.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.item.*;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ItemStack[0]);
    private final ItemStack[] matchingStacks;
    private Ingredient(ItemStack[] stacks) { matchingStacks = stacks; }
    public static Ingredient func_193369_a(ItemStack... stacks) { return fromStacks(Arrays.stream(stacks)); }
    public static Ingredient fromStacks(Stream<ItemStack> stacks) {
        ItemStack[] array = stacks.filter(s -> !s.isEmpty()).toArray(ItemStack[]::new);
        return array.length == 0 ? field_193370_a : new Ingredient(array);
    }
    public ItemStack[] getMatchingStacks() { return matchingStacks; }
    public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (matchingStacks.length == 0) return stack.isEmpty();
        for (ItemStack s : matchingStacks) if (s.getItem() == stack.getItem()) return true;
        return false;
    }
    public void func_199564_a(PacketBuffer buffer) { buffer.writeInt(matchingStacks.length); for (ItemStack s : matchingStacks) buffer.func_150788_a(s); }
    public static Ingredient func_199566_b(PacketBuffer buffer) {
        ItemStack[] stacks = new ItemStack[buffer.readInt()];
        for (int i = 0; i < stacks.length; i++) stacks[i] = buffer.func_150791_c();
        return fromStacks(Arrays.stream(stacks));
    }
    public static Ingredient func_199802_a(JsonElement json) {
        if (json == null || json.isJsonNull()) throw new JsonSyntaxException("Item cannot be null");
        List<JsonElement> items = new ArrayList<>();
        if (json.isJsonArray()) json.getAsJsonArray().forEach(items::add); else items.add(json);
        if (items.isEmpty()) throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
        // Only item entries: the real parser also accepts tag entries.
        return fromStacks(items.stream().map(e -> new ItemStack(item(e.getAsJsonObject()))));
    }
    static Item item(JsonObject json) {
        Item item = Registry.field_212630_s.getValue(new ResourceLocation(net.minecraft.util.JSONUtils.func_151200_h(json, "item")));
        if (item == null) throw new JsonSyntaxException("Unknown item '" + json.get("item").getAsString() + "'");
        return item;
    }
}
