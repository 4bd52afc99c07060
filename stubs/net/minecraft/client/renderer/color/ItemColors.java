// Stand-in for Minecraft's ItemColors.
package net.minecraft.client.renderer.color;
import java.util.*;
import net.minecraft.item.*;
import net.minecraft.util.IItemProvider;
public class ItemColors {
    private final Map<Item, IItemColor> colors = new HashMap<>();
    public void register(IItemColor color, IItemProvider... items) { for (IItemProvider i : items) colors.put(i.asItem(), color); }
    public int getColor(ItemStack stack, int tintIndex) { IItemColor c = colors.get(stack.getItem()); return c == null ? -1 : c.getColor(stack, tintIndex); }
}
