// Stand-in for Minecraft's PlayerEntity: inventory, open container, experience levels and creative flag.
package net.minecraft.entity.player;
import java.util.OptionalInt;
import net.minecraft.entity.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.*;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
public abstract class PlayerEntity extends LivingEntity {
    public static final EntityType<PlayerEntity> TYPE = new EntityType<>("player", (t, w) -> null);
    public final PlayerInventory field_71071_by, inventory;
    public final Container container;
    public Container openContainer;
    public int experienceLevel;
    public boolean creative;
    public PlayerEntity(World world) {
        super(TYPE, world);
        field_71071_by = inventory = new PlayerInventory(this);
        openContainer = container = new PlayerContainer(inventory);
    }
    public boolean isCreative() { return creative; }
    public void addExperienceLevel(int levels) { experienceLevel = Math.max(0, experienceLevel + levels); }
    public float func_184817_da() { return 0; }
    public ItemStack func_184586_b(Hand hand) { return hand == Hand.MAIN_HAND ? inventory.getCurrentItem() : inventory.offHandInventory.get(0); }
    public void func_184611_a(Hand hand, ItemStack stack) {
        if (hand == Hand.MAIN_HAND) inventory.mainInventory.set(inventory.currentItem, stack); else inventory.offHandInventory.set(0, stack);
    }
    public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
        if (stack.isEmpty()) return null;
        // Dropped at the player's feet with no motion and no pickup delay, where Minecraft drops
        // from near eye level with a pickup delay.
        ItemEntity drop = new ItemEntity(world, getPosX(), getPosY(), getPosZ(), stack);
        world.addEntity(drop);
        return drop;
    }
    public OptionalInt func_213829_a(INamedContainerProvider provider) { return OptionalInt.empty(); }
    public OptionalInt openContainer(INamedContainerProvider provider) { return func_213829_a(provider); }
    public void closeScreen() { openContainer = container; }
    public CompoundNBT writeWithoutTypeId(CompoundNBT nbt) {
        super.writeWithoutTypeId(nbt);
        net.minecraft.nbt.ListNBT items = new net.minecraft.nbt.ListNBT();
        for (int i = 0; i < inventory.getSizeInventory(); i++) {
            if (inventory.getStackInSlot(i).isEmpty()) continue;
            // Slot numbers run from 0 to 40 as an int here, while Minecraft stores a byte, numbers
            // armour from 100 and gives the off hand 150.
            CompoundNBT item = inventory.getStackInSlot(i).serializeNBT(); item.putInt("Slot", i); items.add(item);
        }
        nbt.put("Inventory", items);
        nbt.putInt("XpLevel", experienceLevel);
        return nbt;
    }
    public void read(CompoundNBT nbt) {
        super.read(nbt);
        for (net.minecraft.nbt.INBT t : nbt.getList("Inventory", 10)) inventory.setInventorySlotContents(((CompoundNBT) t).getInt("Slot"), ItemStack.read((CompoundNBT) t));
        experienceLevel = nbt.getInt("XpLevel");
    }
}
