/*
 * Holds what one sewing recipe shows to a viewer: base and additional ingredients, output and
 * priority, plus spool and shears ingredients derived from the spool count.
 */
package coffee.injected.improvedbackpacks.recipe

import coffee.injected.improvedbackpacks.registry.IBItems
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.item.crafting.Ingredient

class SewingRecipeDescriptor(
    spoolsCount: Int,
    val baseIngredient: Ingredient,
    val additionalIngredient: Ingredient,
    val outputStack: ItemStack,
    val priority: Int,
) {

    /**
     * With spoolsCount 3 this holds three SEWING_SPOOL; at 0 or below, both this and
     * shearsIngredient fall back to the constant used for absent ingredients.
     */
    val spoolIngredient =
        if (spoolsCount > 0) Ingredient.func_193369_a(ItemStack(IBItems.SEWING_SPOOL, spoolsCount))
        else Ingredient.field_193370_a

    val shearsIngredient =
        if (spoolsCount > 0) Ingredient.func_193369_a(ItemStack(Items.field_151097_aZ))
        else Ingredient.field_193370_a
}
