// Stand-in for Minecraft's ChestContainer: 27 slots over an inventory, the player's inventory below.
package net.minecraft.inventory.container;
import net.minecraft.entity.player.*;
import net.minecraft.inventory.IInventory;
public class ChestContainer extends Container {
    public final IInventory lowerChestInventory;
    public ChestContainer(int id, PlayerInventory playerInventory, IInventory inventory) {
        super(ContainerType.GENERIC_9X3, id);
        lowerChestInventory = inventory;
        for (int i = 0; i < 27; i++) addSlot(new Slot(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18));
        for (int i = 0; i < 36; i++) addSlot(new Slot(playerInventory, (i + 9) % 36, 0, 0));
    }
    /**
     * Always true; the real chest container asks the inventory's isUsableByPlayer.
     */
    public boolean func_75145_c(PlayerEntity player) { return true; }
}
