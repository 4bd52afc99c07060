// Stand-in for Minecraft's Registry: values by id, in registration order.
package net.minecraft.util.registry;
import java.util.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeType;
public class Registry<T> implements Iterable<T> {
    public static final Registry<Item> field_212630_s = new Registry<>();
    public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>();
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation id, T value) {
        registry.byId.put(id, value); registry.byValue.put(value, id);
        return value;
    }
    public T getValue(ResourceLocation id) { return byId.get(id); }
    /**
     * A missing id gives the first registered value, throwing when empty; Minecraft gives null or
     * the defaulted registry's named default.
     */
    public T func_82594_a(ResourceLocation id) { return byId.getOrDefault(id, byId.values().iterator().next()); }
    public ResourceLocation getKey(T value) { return byValue.get(value); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Set<ResourceLocation> keySet() { return byId.keySet(); }
    public Iterator<T> iterator() { return byId.values().iterator(); }
}
