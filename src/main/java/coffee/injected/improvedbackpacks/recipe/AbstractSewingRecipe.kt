/*
 * Holds the counting logic shared by every sewing table recipe, so subclasses supply only matches,
 * getResultStack and the two hooks. Both the match test and the crafted result go through craft.
 * craft checks the spools and shears when spools are needed, finds how many crafts the scarcest
 * material allows, and scales the subclass's result by that number within the stack limit. getType
 * ties each recipe to IBRecipes.SEWING.
 */
package coffee.injected.improvedbackpacks.recipe

import coffee.injected.improvedbackpacks.registry.IBItems
import coffee.injected.improvedbackpacks.registry.IBRecipes
import coffee.injected.improvedbackpacks.util.copyWithAmount
import coffee.injected.improvedbackpacks.util.get
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.item.ShearsItem
import net.minecraft.item.crafting.IRecipe
import net.minecraft.item.crafting.IRecipeType
import net.minecraft.util.ResourceLocation
import net.minecraft.world.World
import net.minecraftforge.items.wrapper.RecipeWrapper

/**
 * A recipe of the sewing table, over its slots: 0 spools, 1 shears, 2 and 3 the ingredients. Each
 * item made uses [spoolsCount] spools, [firstIngredientCount] of slot 2 and [secondIngredientCount]
 * of slot 3.
 */
abstract class AbstractSewingRecipe(
    private val id: ResourceLocation,
    val firstIngredientCount: Int,
    val secondIngredientCount: Int,
    val spoolsCount: Int,
) : IRecipe<RecipeWrapper> {

    /**
     * Receives slot 2 and then slot 3; a false answer makes craft give no result.
     */
    abstract fun matches(stack1: ItemStack, stack2: ItemStack): Boolean

    abstract fun getResultStack(stack1: ItemStack, stack2: ItemStack): ItemStack

    open fun getDescriptors(target: MutableList<SewingRecipeDescriptor>) {}

    /**
     * Does nothing by default; BackpackUpgradeRecipe fires a criteria trigger from it.
     */
    open fun triggerCraft(player: ServerPlayerEntity, crafted: Int, result: ItemStack) {}

    /**
     * The result counted as many times as the materials allow, within its max stack size; empty
     * when they allow none.
     */
    private fun craft(inv: RecipeWrapper): ItemStack {
        val first = inv[2]
        val second = inv[3]
        if (!matches(first, second)) return ItemStack.field_190927_a
        // Starts at the maximum so each requirement can only lower it. With no requirement at all,
        // only the stack limit below decides.
        var count = Int.MAX_VALUE
        if (spoolsCount > 0) {
            if (inv[0].func_77973_b() != IBItems.SEWING_SPOOL || inv[1].func_77973_b() !is ShearsItem) return ItemStack.field_190927_a
            // Counts whole crafts only: 5 spools with spoolsCount 2 give 2.
            count = inv[0].func_190916_E() / spoolsCount
        }
        // A count of 0 puts no limit on its slot and avoids dividing by zero.
        if (firstIngredientCount > 0) count = minOf(count, first.func_190916_E() / firstIngredientCount)
        if (secondIngredientCount > 0) count = minOf(count, second.func_190916_E() / secondIngredientCount)
        val result = getResultStack(first, second)
        if (result.func_190926_b()) return result
        // A result of 4 with a max stack size of 64 allows 16 crafts; a result of 3 with 16 allows
        // 5, giving 15 items.
        count = minOf(count, result.maxStackSize / result.func_190916_E())
        // count is at most maxStackSize divided by the result's count, so the product cannot
        // overflow.
        return if (count == 0) ItemStack.field_190927_a else result.copyWithAmount(result.func_190916_E() * count)
    }

    override fun func_77569_a(inv: RecipeWrapper, world: World): Boolean = !craft(inv).func_190926_b()

    override fun func_77572_b(inv: RecipeWrapper): ItemStack = craft(inv)

    override fun func_77571_b(): ItemStack = ItemStack.field_190927_a

    override fun getId(): ResourceLocation = id

    override fun getType(): IRecipeType<*> = IBRecipes.SEWING
}
