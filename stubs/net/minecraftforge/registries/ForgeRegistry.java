// Stand-in for Forge's registries: entries keyed by their registry name, over a vanilla Registry.
package net.minecraftforge.registries;
import java.util.Iterator;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    public final Class<?> type; public final Registry<V> registry;
    public ForgeRegistry(Class<?> type, Registry<V> registry) { this.type = type; this.registry = registry; }
    public void register(V value) {
        if (value.getRegistryName() == null) throw new IllegalArgumentException("No registry name for " + value);
        if (registry.containsKey(value.getRegistryName())) throw new IllegalArgumentException("Duplicate registry name " + value.getRegistryName());
        Registry.func_218322_a(registry, value.getRegistryName(), value);
    }
    public V getValue(ResourceLocation key) { return registry.getValue(key); }
    public Iterator<V> iterator() { return registry.iterator(); }
}
