// Stand-in for Minecraft's Container: slots, listeners told of changes, merge on shift-click, and clicks.
package net.minecraft.inventory.container;
import java.util.*;
import net.minecraft.block.Block;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IWorldPosCallable;
public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>(), inventorySlots = field_75151_b;
    private final List<ItemStack> inventoryItemStacks = new ArrayList<>();
    private final List<IContainerListener> listeners = new ArrayList<>();
    private final ContainerType<?> type;
    public final int windowId;
    protected Container(ContainerType<?> type, int id) { this.type = type; windowId = id; }
    public ContainerType<?> getType() { return type; }
    protected Slot addSlot(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        inventoryItemStacks.add(ItemStack.EMPTY);
        return slot;
    }
    public Slot getSlot(int index) { return field_75151_b.get(index); }
    public List<ItemStack> getInventory() { List<ItemStack> l = new ArrayList<>(); for (Slot s : field_75151_b) l.add(s.func_75211_c()); return l; }
    public void func_75132_a(IContainerListener listener) {
        if (listeners.contains(listener)) return;
        listeners.add(listener);
        listener.sendAllContents(this, getInventory());
        func_75142_b();
    }
    public void func_82847_b(IContainerListener listener) { listeners.remove(listener); }
    public void func_75142_b() {
        for (int i = 0; i < field_75151_b.size(); i++) {
            ItemStack stack = field_75151_b.get(i).func_75211_c();
            if (ItemStack.areItemStacksEqual(inventoryItemStacks.get(i), stack)) continue;
            ItemStack copy = stack.copy();
            inventoryItemStacks.set(i, copy);
            for (IContainerListener l : listeners) l.func_71111_a(this, i, copy);
        }
    }
    public abstract boolean func_75145_c(PlayerEntity player);
    public ItemStack func_82846_b(PlayerEntity player, int index) { return ItemStack.EMPTY; }
    /** Returns what the mouse held to the player's inventory. */
    public void onContainerClosed(PlayerEntity player) {
        ItemStack held = player.inventory.getItemStack();
        if (!held.isEmpty() && !player.inventory.func_70441_a(held)) player.func_71019_a(held, false);
        player.inventory.setItemStack(ItemStack.EMPTY);
    }
    protected static boolean func_216963_a(IWorldPosCallable worldPos, PlayerEntity player, Block block) {
        return worldPos.applyOrElse((world, pos) -> world.getBlockState(pos).func_177230_c() == block
            && player.getDistanceSq(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5) <= 64, true);
    }
    private static boolean stackable(ItemStack stack) { return stack.getMaxStackSize() > 1 && (!stack.func_77984_f() || stack.getDamage() == 0); }
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        if (stackable(stack)) {
            for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
                Slot slot = field_75151_b.get(i); ItemStack here = slot.func_75211_c();
                if (here.isEmpty() || !ItemStack.areItemsAndTagsEqual(stack, here)) continue;
                int max = Math.min(slot.getSlotStackLimit(), stack.getMaxStackSize());
                int add = Math.min(stack.getCount(), max - here.getCount());
                if (add <= 0) continue;
                here.grow(add); stack.shrink(add); slot.func_75218_e(); moved = true;
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.isEmpty() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1) {
            Slot slot = field_75151_b.get(i);
            if (slot.func_75216_d() || !slot.func_75214_a(stack)) continue;
            ItemStack put = stack.copy(); put.setCount(Math.min(stack.getCount(), slot.getItemStackLimit(stack)));
            stack.shrink(put.getCount());
            slot.func_75215_d(put); moved = true;
            break;
        }
        return moved;
    }
    /** A click on a slot: button 0 takes or puts the whole stack, 1 half or one; QUICK_MOVE is a shift-click. */
    public ItemStack slotClick(int slotId, int button, ClickType type, PlayerEntity player) {
        // Handles only pickup and shift-click on a real slot; the real method also covers
        // outside-window drops (-999), dragging, swapping, throwing and cloning.
        Slot slot = field_75151_b.get(slotId);
        ItemStack result = ItemStack.EMPTY;
        if (type == ClickType.QUICK_MOVE) {
            for (ItemStack moved = func_82846_b(player, slotId); !moved.isEmpty() && moved.getItem() == slot.func_75211_c().getItem(); moved = func_82846_b(player, slotId)) result = moved.copy();
        } else {
            ItemStack held = player.inventory.getItemStack(), here = slot.func_75211_c();
            if (held.isEmpty()) {
                if (!here.isEmpty() && slot.canTakeStack(player)) {
                    ItemStack taken = slot.decrStackSize(button == 0 ? here.getCount() : (here.getCount() + 1) / 2);
                    player.inventory.setItemStack(taken);
                    slot.onTake(player, taken);
                }
            } else if (slot.func_75214_a(held)) {
                if (here.isEmpty() || ItemStack.areItemsAndTagsEqual(here, held)) {
                    int add = Math.min(button == 0 ? held.getCount() : 1, slot.getItemStackLimit(held) - here.getCount());
                    ItemStack put = held.copy(); put.setCount(here.getCount() + add);
                    held.shrink(add);
                    slot.func_75215_d(put);
                } else if (slot.canTakeStack(player) && held.getCount() <= slot.getItemStackLimit(held)) {
                    slot.func_75215_d(held);
                    player.inventory.setItemStack(here);
                }
            }
            slot.func_75218_e();
        }
        func_75142_b();
        return result;
    }
}
