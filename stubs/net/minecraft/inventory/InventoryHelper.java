// Stand-in for Minecraft's InventoryHelper: drops stacks into the world.
package net.minecraft.inventory;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
public class InventoryHelper {
    public static void func_180173_a(World world, double x, double y, double z, ItemStack stack) {
        // One centred entity; the real helper splits stacks at random offsets.
        if (!stack.isEmpty()) world.addEntity(new ItemEntity(world, x + 0.5, y + 0.5, z + 0.5, stack));
    }
    public static void func_180175_a(World world, BlockPos pos, IInventory inventory) {
        for (int i = 0; i < inventory.getSizeInventory(); i++)
            func_180173_a(world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), inventory.getStackInSlot(i));
    }
}
