// Stand-in for Minecraft's ShapedRecipe: only its result reader.
package net.minecraft.item.crafting;
import com.google.gson.JsonObject;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
public class ShapedRecipe {
    public static ItemStack func_199798_a(JsonObject json) { return new ItemStack(Ingredient.item(json), JSONUtils.func_151208_a(json, "count", 1)); }
}
