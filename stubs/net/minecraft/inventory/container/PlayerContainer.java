// Stand-in for Minecraft's PlayerContainer: the player's own inventory window.
package net.minecraft.inventory.container;
import net.minecraft.entity.player.*;
public class PlayerContainer extends Container {
    public PlayerContainer(PlayerInventory inventory) { super(null, 0); 
        // No crafting slots, unlike the real container.
        for (int i = 0; i < 41; i++) addSlot(new Slot(inventory, i, i < 9 ? 8 + i * 18 : i < 36 ? 8 + i % 9 * 18 : i < 40 ? 8 : 77, i < 9 ? 142 : i < 36 ? 66 + i / 9 * 18 : i < 40 ? 8 + (39 - i) * 18 : 62));
    }
    public boolean func_75145_c(PlayerEntity player) { return true; }
}
