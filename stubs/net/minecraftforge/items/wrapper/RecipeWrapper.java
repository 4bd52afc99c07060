// Stand-in for Forge's RecipeWrapper: an item handler seen as an inventory.
package net.minecraftforge.items.wrapper;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
/**
 * Wraps only size, read and set; Forge's also removes items.
 */
public class RecipeWrapper implements IInventory {
    protected final IItemHandlerModifiable inv;
    public RecipeWrapper(IItemHandlerModifiable inv) { this.inv = inv; }
    public int getSizeInventory() { return inv.getSlots(); }
    public ItemStack getStackInSlot(int i) { return inv.getStackInSlot(i); }
    public void setInventorySlotContents(int i, ItemStack stack) { inv.setStackInSlot(i, stack); }
}
