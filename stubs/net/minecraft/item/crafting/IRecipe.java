// Stand-in for Minecraft's IRecipe.
package net.minecraft.item.crafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
/**
 * Lacks canFit, getIngredients and getRemainingItems.
 */
public interface IRecipe<C extends IInventory> {
    boolean func_77569_a(C inv, World world);
    ItemStack func_77572_b(C inv);
    ItemStack func_77571_b();
    ResourceLocation getId();
    IRecipeSerializer<?> func_199559_b();
    IRecipeType<?> getType();
}
