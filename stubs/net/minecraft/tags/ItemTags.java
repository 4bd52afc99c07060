// Stand-in for Minecraft's ItemTags: optional tags are only named here, nothing reads them.
package net.minecraft.tags;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.Tags;
public class ItemTags {
    public static Tags.IOptionalNamedTag<Item> createOptional(ResourceLocation name) { return new Tags.IOptionalNamedTag<Item>() {}; }
}
