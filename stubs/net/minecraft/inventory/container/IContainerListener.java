// Stand-in for Minecraft's IContainerListener.
package net.minecraft.inventory.container;
import java.util.List;
import net.minecraft.item.ItemStack;
/**
 * Lacks the real sendWindowProperty callback.
 */
public interface IContainerListener {
    void func_71111_a(Container container, int slot, ItemStack stack);
    void sendAllContents(Container container, List<ItemStack> stacks);
}
