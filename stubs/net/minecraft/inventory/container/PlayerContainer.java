// Stand-in for Minecraft's PlayerContainer: the player's own inventory window.
package net.minecraft.inventory.container;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
public class PlayerContainer extends Container {
    public PlayerContainer(PlayerInventory inventory) { super(null, 0); for (int i = 0; i < 41; i++) addSlot(new Slot(inventory, i, 0, 0)); }
    public boolean func_75145_c(PlayerEntity player) { return true; }
}
