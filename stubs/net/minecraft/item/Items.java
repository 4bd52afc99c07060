// Stand-in for Minecraft's Items: the vanilla items the mod, its data and its tests name.
package net.minecraft.item;
import net.minecraft.item.Item.Properties;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
public class Items {
    public static final Item AIR = reg("air", new Item(new Properties()));
    /**
     * Stone is a plain item here, where Minecraft's is a block item.
     */
    public static final Item STONE = reg("stone", new Item(new Properties()));
    public static final Item LEATHER = reg("leather", new Item(new Properties()));
    public static final Item STRING = reg("string", new Item(new Properties()));
    public static final Item RABBIT_HIDE = reg("rabbit_hide", new Item(new Properties()));
    public static final Item field_151097_aZ = reg("shears", new ShearsItem(new Properties().maxDamage(238)));
    public static final Item[] DYES = new Item[16];
    static { for (DyeColor c : DyeColor.values()) DYES[c.ordinal()] = reg(c.func_176762_d() + "_dye", new DyeItem(c, new Properties())); }
    private static Item reg(String id, Item item) {
        item.setRegistryName(new ResourceLocation(id));
        return Registry.func_218322_a(Registry.field_212630_s, item.getRegistryName(), item);
    }
}
