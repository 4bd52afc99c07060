// Stand-in for Minecraft's PlayerInventory: 36 main slots, 4 armour, 1 off hand, the selected slot and the stack held by the mouse.
package net.minecraft.entity.player;
import java.util.*;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
public class PlayerInventory implements IInventory {
    public final List<ItemStack> mainInventory = Arrays.asList(new ItemStack[36]), field_70460_b = Arrays.asList(new ItemStack[4]), offHandInventory = Arrays.asList(new ItemStack[1]);
    private final List<List<ItemStack>> lists = Arrays.asList(mainInventory, field_70460_b, offHandInventory);
    public final PlayerEntity field_70458_d;
    public int currentItem;
    private ItemStack itemStack = ItemStack.EMPTY;
    public PlayerInventory(PlayerEntity player) { field_70458_d = player; for (List<ItemStack> l : lists) Collections.fill(l, ItemStack.EMPTY); }
    public int getSizeInventory() { return 41; }
    private List<ItemStack> listOf(int[] index) { for (List<ItemStack> l : lists) { if (index[0] < l.size()) return l; index[0] -= l.size(); } return null; }
    public ItemStack getStackInSlot(int index) { int[] i = {index}; List<ItemStack> l = listOf(i); return l == null ? ItemStack.EMPTY : l.get(i[0]); }
    public void setInventorySlotContents(int index, ItemStack stack) { int[] i = {index}; List<ItemStack> l = listOf(i); if (l != null) l.set(i[0], stack); }
    public ItemStack getCurrentItem() { return mainInventory.get(currentItem); }
    public ItemStack getItemStack() { return itemStack; }
    public void setItemStack(ItemStack stack) { itemStack = stack; }
    /** Merges into matching stacks, then empty main slots; true when all of it went in. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack.isEmpty()) return false;
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            // Scans slots in index order only, while Minecraft first tries the selected slot and
            // the off hand when merging.
            for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
                ItemStack here = mainInventory.get(i);
                if (pass == 0 && !here.isEmpty() && ItemStack.areItemsAndTagsEqual(here, stack)) {
                    int moved = Math.min(stack.getCount(), here.getMaxStackSize() - here.getCount());
                    here.grow(moved); stack.shrink(moved);
                } else if (pass == 1 && here.isEmpty()) {
                    // Puts the whole remainder into one empty slot, whatever its size, where
                    // Minecraft caps each slot at the stack's maximum size.
                    mainInventory.set(i, stack.copy()); stack.setCount(0);
                }
            }
        }
        return stack.isEmpty();
    }
}
