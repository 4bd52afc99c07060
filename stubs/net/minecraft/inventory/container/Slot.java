// Stand-in for Minecraft's Slot.
package net.minecraft.inventory.container;
import com.mojang.datafixers.util.Pair;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
public class Slot {
    private final int slotIndex;
    public final IInventory field_75224_c;
    public int field_75222_d;
    public final int xPos, yPos;
    public Slot(IInventory inventory, int index, int x, int y) { field_75224_c = inventory; slotIndex = index; xPos = x; yPos = y; }
    public int getSlotIndex() { return slotIndex; }
    public ItemStack func_75211_c() { return field_75224_c.getStackInSlot(slotIndex); }
    public final ItemStack getStack() { return func_75211_c(); }
    public boolean func_75216_d() { return !func_75211_c().isEmpty(); }
    public void func_75215_d(ItemStack stack) { field_75224_c.setInventorySlotContents(slotIndex, stack); func_75218_e(); }
    public final void putStack(ItemStack stack) { func_75215_d(stack); }
    public void func_75218_e() { field_75224_c.markDirty(); }
    public boolean func_75214_a(ItemStack stack) { return true; }
    public int getSlotStackLimit() { return field_75224_c.getInventoryStackLimit(); }
    /**
     * The real Slot returns getSlotStackLimit alone here, without the item's max stack size.
     */
    public int getItemStackLimit(ItemStack stack) { return Math.min(getSlotStackLimit(), stack.getMaxStackSize()); }
    public ItemStack decrStackSize(int amount) { return field_75224_c.decrStackSize(slotIndex, amount); }
    public boolean canTakeStack(PlayerEntity player) { return true; }
    public ItemStack onTake(PlayerEntity player, ItemStack stack) { func_75218_e(); return stack; }
    public Pair<ResourceLocation, ResourceLocation> func_225517_c_() { return null; }
}
