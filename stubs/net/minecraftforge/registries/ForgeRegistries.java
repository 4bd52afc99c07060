// Stand-in for Forge's ForgeRegistries: the registries the mod's registry events fill.
package net.minecraftforge.registries;
import net.minecraft.block.Block;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.tileentity.TileEntityType;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.Registry;
public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(Block.class, new Registry<Block>());
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(Item.class, Registry.field_212630_s);
    public static final ForgeRegistry<TileEntityType<?>> TILE_ENTITIES = new ForgeRegistry<>(TileEntityType.class, new Registry<TileEntityType<?>>());
    public static final ForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>(ContainerType.class, new Registry<ContainerType<?>>());
    public static final ForgeRegistry<IRecipeSerializer<?>> RECIPE_SERIALIZERS = new ForgeRegistry<>(IRecipeSerializer.class, new Registry<IRecipeSerializer<?>>());
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(SoundEvent.class, new Registry<SoundEvent>());
    /**
     * Only these six get registry events; Forge has many more, such as entities.
     */
    public static final ForgeRegistry<?>[] ALL = {BLOCKS, ITEMS, TILE_ENTITIES, CONTAINERS, RECIPE_SERIALIZERS, SOUND_EVENTS};
}
