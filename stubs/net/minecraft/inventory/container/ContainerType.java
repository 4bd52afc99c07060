// Stand-in for Minecraft's ContainerType: builds the client's container for a window.
package net.minecraft.inventory.container;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.registries.ForgeRegistryEntry;
public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    public static final ContainerType<ChestContainer> GENERIC_9X3 = new ContainerType<>((id, inv) -> new ChestContainer(id, inv, new net.minecraft.inventory.Inventory(27)));
    private final IFactory<T> factory;
    public ContainerType(IFactory<T> factory) { this.factory = factory; }
    public T create(int windowId, PlayerInventory inventory) { return factory.create(windowId, inventory); }
    public interface IFactory<T extends Container> { T create(int windowId, PlayerInventory inventory); }
}
