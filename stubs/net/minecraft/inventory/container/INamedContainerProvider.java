// Stand-in for Minecraft's INamedContainerProvider.
package net.minecraft.inventory.container;
import net.minecraft.entity.player.*;
import net.minecraft.util.text.ITextComponent;
public interface INamedContainerProvider {
    Container createMenu(int id, PlayerInventory inventory, PlayerEntity player);
    ITextComponent func_145748_c_();
}
