// Stand-in for Minecraft's Inventory: a plain list of slots.
package net.minecraft.inventory;
import java.util.Arrays;
import net.minecraft.item.ItemStack;
public class Inventory implements IInventory {
    private final ItemStack[] stacks;
    public Inventory(int size) { stacks = new ItemStack[size]; Arrays.fill(stacks, ItemStack.EMPTY); }
    public int getSizeInventory() { return stacks.length; }
    public ItemStack getStackInSlot(int index) { return stacks[index]; }
    /**
     * The real class also caps count and marks dirty.
     */
    public void setInventorySlotContents(int index, ItemStack stack) { stacks[index] = stack; }
}
