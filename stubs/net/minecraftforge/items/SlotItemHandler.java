// Stand-in for Forge's SlotItemHandler: a slot over an item handler.
package net.minecraftforge.items;
import net.minecraft.inventory.Inventory;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
public class SlotItemHandler extends Slot {
    private final IItemHandler itemHandler; private final int index;
    public SlotItemHandler(IItemHandler itemHandler, int index, int x, int y) { super(new Inventory(0), index, x, y); this.itemHandler = itemHandler; this.index = index; }
    public IItemHandler getItemHandler() { return itemHandler; }
    public ItemStack func_75211_c() { return itemHandler.getStackInSlot(index); }
    public void func_75215_d(ItemStack stack) { ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack); func_75218_e(); }
    public boolean func_75214_a(ItemStack stack) { return !stack.isEmpty() && itemHandler.isItemValid(index, stack); }
    public int getSlotStackLimit() { return itemHandler.getSlotLimit(index); }
    public ItemStack decrStackSize(int amount) { return itemHandler.extractItem(index, amount, false); }
}
