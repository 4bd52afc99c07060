// Stand-in for Minecraft's DyeItem.
package net.minecraft.item;
public class DyeItem extends Item {
    private final DyeColor color;
    /**
     * Unlike Minecraft's, this constructor adds the item to no per-colour dye lookup.
     */
    public DyeItem(DyeColor color, Properties p) { super(p); this.color = color; }
    public DyeColor getDyeColor() { return color; }
}
