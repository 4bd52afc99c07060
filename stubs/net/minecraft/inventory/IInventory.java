// Stand-in for Minecraft's IInventory.
package net.minecraft.inventory;
import net.minecraft.item.ItemStack;
public interface IInventory {
    int getSizeInventory();
    ItemStack getStackInSlot(int index);
    void setInventorySlotContents(int index, ItemStack stack);
    default ItemStack func_70301_a(int index) { return getStackInSlot(index); }
    default void func_70299_a(int index, ItemStack stack) { setInventorySlotContents(index, stack); }
    default int getInventoryStackLimit() { return 64; }
    /**
     * The real interface leaves usability and markDirty abstract; here they default to true and a
     * no-op.
     */
    default boolean isUsableByPlayer(net.minecraft.entity.player.PlayerEntity player) { return true; }
    default void markDirty() {}
    default ItemStack decrStackSize(int index, int count) {
        ItemStack stack = getStackInSlot(index);
        if (stack.isEmpty() || count <= 0) return ItemStack.EMPTY;
        ItemStack taken = stack.copy(); taken.setCount(Math.min(count, stack.getCount()));
        ItemStack rest = stack.copy(); rest.shrink(taken.getCount());
        setInventorySlotContents(index, rest.isEmpty() ? ItemStack.EMPTY : rest);
        return taken;
    }
}
