// Stand-in for Forge's ItemStackHandler: slots saved as Items and Size.
package net.minecraftforge.items;
import java.util.*;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
import net.minecraftforge.common.util.INBTSerializable;
public class ItemStackHandler implements IItemHandlerModifiable, INBTSerializable<CompoundNBT> {
    protected List<ItemStack> stacks;
    public ItemStackHandler(int size) { setSize(size); }
    public void setSize(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }
    public int getSlots() { return stacks.size(); }
    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
    public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }
    public int getSlotLimit(int slot) { return 64; }
    public boolean isItemValid(int slot, ItemStack stack) { return true; }
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty() || !isItemValid(slot, stack)) return stack;
        ItemStack here = stacks.get(slot);
        if (!here.isEmpty() && !ItemStack.areItemsAndTagsEqual(here, stack)) return stack;
        int room = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - here.getCount();
        if (room <= 0) return stack;
        int moved = Math.min(room, stack.getCount());
        if (!simulate) { ItemStack put = stack.copy(); put.setCount(here.getCount() + moved); stacks.set(slot, put); onContentsChanged(slot); }
        ItemStack rest = stack.copy(); rest.shrink(moved);
        return rest.isEmpty() ? ItemStack.EMPTY : rest;
    }
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack here = stacks.get(slot);
        if (amount <= 0 || here.isEmpty()) return ItemStack.EMPTY;
        // Unlike Forge, the amount is not capped at the item's max stack size.
        ItemStack taken = here.copy(); taken.setCount(Math.min(amount, here.getCount()));
        if (!simulate) { ItemStack rest = here.copy(); rest.shrink(taken.getCount()); stacks.set(slot, rest.isEmpty() ? ItemStack.EMPTY : rest); onContentsChanged(slot); }
        return taken;
    }
    protected void onContentsChanged(int slot) {}
    public CompoundNBT serializeNBT() {
        ListNBT items = new ListNBT();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).isEmpty()) continue;
            CompoundNBT item = stacks.get(i).serializeNBT(); item.putInt("Slot", i); items.add(item);
        }
        CompoundNBT nbt = new CompoundNBT();
        nbt.put("Items", items);
        nbt.putInt("Size", stacks.size());
        return nbt;
    }
    /**
     * No onLoad hook runs after reading, as it does in Forge.
     */
    public void deserializeNBT(CompoundNBT nbt) {
        setSize(nbt.contains("Size", 3) ? nbt.getInt("Size") : stacks.size());
        for (INBT t : nbt.getList("Items", 10)) {
            CompoundNBT item = (CompoundNBT) t;
            // Only the upper bound is checked; Forge also skips a negative Slot.
            if (item.getInt("Slot") < stacks.size()) stacks.set(item.getInt("Slot"), ItemStack.read(item));
        }
    }
}
