// Stand-in for Minecraft's Item.
package net.minecraft.item;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;
public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    private final int maxStackSize, maxDamage;
    public Item(Properties properties) { maxStackSize = properties.maxStackSize; maxDamage = properties.maxDamage; }
    public Item asItem() { return this; }
    public int getMaxStackSize() { return maxStackSize; }
    public int getMaxDamage() { return maxDamage; }
    public String func_77658_a() { return "item." + getRegistryName().getNamespace() + "." + getRegistryName().getPath(); }
    public ActionResultType onItemUse(ItemUseContext context) { return ActionResultType.PASS; }
    public ActionResult<ItemStack> onItemRightClick(World world, PlayerEntity player, Hand hand) { return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand)); }
    /**
     * Gives the full registry name; the real Item gives only its path.
     */
    public String toString() { return String.valueOf(getRegistryName()); }
    public static class Properties {
        private int maxStackSize = 64, maxDamage;
        public Properties maxStackSize(int size) { maxStackSize = size; return this; }
        public Properties maxDamage(int damage) { maxDamage = damage; maxStackSize = 1; return this; }
    }
}
