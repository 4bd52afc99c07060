// Stand-in for Minecraft's ItemEntity: a stack lying in the world.
package net.minecraft.entity.item;
import net.minecraft.entity.*;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = new EntityType<>("item", (t, w) -> new ItemEntity(w, 0, 0, 0, ItemStack.EMPTY));
    private final ItemStack item;
    public int pickupDelay;
    /**
     * Sets no random starting motion, unlike Minecraft's constructor, which does.
     */
    public ItemEntity(World world, double x, double y, double z, ItemStack item) { super(TYPE, world); this.item = item; setPosition(x, y, z); }
    public ItemStack getItem() { return item; }
    public void setDefaultPickupDelay() { pickupDelay = 10; }
}
