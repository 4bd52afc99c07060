// Stand-in for Forge's EmptyHandler: no slots.
package net.minecraftforge.items.wrapper;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;
public class EmptyHandler implements IItemHandlerModifiable {
    public static final EmptyHandler INSTANCE = new EmptyHandler();
    public int getSlots() { return 0; }
    public ItemStack getStackInSlot(int slot) { return ItemStack.EMPTY; }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) { return stack; }
    public ItemStack extractItem(int slot, int amount, boolean simulate) { return ItemStack.EMPTY; }
    public int getSlotLimit(int slot) { return 0; }
    public boolean isItemValid(int slot, ItemStack stack) { return false; }
    public void setStackInSlot(int slot, ItemStack stack) {}
}
