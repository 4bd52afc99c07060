/*
 * Describes a two-slot sewing recipe with per-slot ingredient counts, a spool count and a fixed
 * result stack, which is matched against a pair of stacks. The nested Serializer builds it from
 * JSON and sends it over the network in one fixed field order. In JSON either ingredient may be
 * omitted, but not both; an omitted ingredient becomes the shared constant with count 0 and then
 * matches only an empty slot. getDescriptors turns the recipe into one SewingRecipeDescriptor with
 * those counts attached.
 */
package coffee.injected.improvedbackpacks.recipe

import coffee.injected.improvedbackpacks.util.withAmount
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import net.minecraft.item.ItemStack
import net.minecraft.item.crafting.IRecipeSerializer
import net.minecraft.item.crafting.Ingredient
import net.minecraft.item.crafting.ShapedRecipe
import net.minecraft.network.PacketBuffer
import net.minecraft.util.JSONUtils
import net.minecraft.util.ResourceLocation
import net.minecraft.util.registry.Registry
import net.minecraftforge.registries.ForgeRegistryEntry

/**
 * The three counts go to AbstractSewingRecipe, and the serializer and getDescriptors read them
 * back from there; this class keeps only the ingredients and the result.
 */
class SewingRecipe(
    id: ResourceLocation,
    val firstIngredient: Ingredient,
    firstIngredientCount: Int,
    val secondIngredient: Ingredient,
    secondIngredientCount: Int,
    spoolsCount: Int,
    val result: ItemStack,
) : AbstractSewingRecipe(id, firstIngredientCount, secondIngredientCount, spoolsCount) {

    /**
     * Slot order matters: a swapped pair does not match, and stack counts are not checked here.
     */
    override fun matches(stack1: ItemStack, stack2: ItemStack): Boolean =
        isFirstIngredient(stack1) && isSecondIngredient(stack2)

    /**
     * Both inputs are ignored, so the output depends only on the recipe.
     */
    override fun getResultStack(stack1: ItemStack, stack2: ItemStack): ItemStack =
        this.result.func_77946_l()

    override fun func_77571_b(): ItemStack = this.result.func_77946_l()

    override fun func_199559_b() = Serializer

    // An absent ingredient only accepts an empty slot
    private fun isFirstIngredient(stack: ItemStack): Boolean =
        this.firstIngredient.test(stack) || isEmpty(this.firstIngredient) && stack.func_190926_b()

    private fun isSecondIngredient(stack: ItemStack): Boolean =
        this.secondIngredient.test(stack) || isEmpty(this.secondIngredient) && stack.func_190926_b()

    /**
     * This is an identity check against the same constant the JSON reader stores for an omitted
     * ingredient, so only that object counts as absent.
     */
    private fun isEmpty(ingredient: Ingredient): Boolean =
        ingredient === Ingredient.field_193370_a

    override fun getDescriptors(target: MutableList<SewingRecipeDescriptor>) {
        // Each ingredient is paired with its count, so first_count 3 reaches the descriptor as the
        // first ingredient with amount 3.
        val firstIngredient = this.firstIngredient.withAmount(this.firstIngredientCount)
        val secondIngredient = this.secondIngredient.withAmount(this.secondIngredientCount)
        val result = this.result.func_77946_l()
        // Every recipe of this kind gets the fixed priority 1_000.
        target.add(
            SewingRecipeDescriptor(
                spoolsCount,
                firstIngredient,
                secondIngredient,
                result,
                priority = 1_000
            )
        )
    }

    /**
     * This is a single shared instance, so it can be registered directly as a Forge registry
     * entry.
     */
    object Serializer : ForgeRegistryEntry<IRecipeSerializer<*>>(), IRecipeSerializer<SewingRecipe> {

        /**
         * The write order must mirror the read order in func_199426_a_: first ingredient, its
         * count, second ingredient, its count, spools, then result.
         */
        override fun func_199427_a_(buffer: PacketBuffer, recipe: SewingRecipe) {
            recipe.firstIngredient.func_199564_a(buffer)
            buffer.writeInt(recipe.firstIngredientCount)
            recipe.secondIngredient.func_199564_a(buffer)
            buffer.writeInt(recipe.secondIngredientCount)
            buffer.writeInt(recipe.spoolsCount)
            buffer.func_150788_a(recipe.result)
        }

        override fun func_199426_a_(recipeId: ResourceLocation, buffer: PacketBuffer): SewingRecipe {
            val firstIng = Ingredient.func_199566_b(buffer)
            val firstCount = buffer.readInt()
            val secondIng = Ingredient.func_199566_b(buffer)
            val secondCount = buffer.readInt()
            val spools = buffer.readInt()
            val result = buffer.func_150791_c()
            return SewingRecipe(recipeId, firstIng, firstCount, secondIng, secondCount, spools, result)
        }

        /**
         * Each ingredient key is read one of two ways, chosen by a check on its JSON element,
         * before being parsed into an Ingredient.
         */
        override fun func_199425_a_(recipeId: ResourceLocation, json: JsonObject): SewingRecipe {
            val firstIng = if (json.has("first")) {
                val ing = if (JSONUtils.func_151202_d(json, "first")) (JSONUtils.func_151214_t(json, "first"))
                else JSONUtils.func_152754_s(json, "first")
                Ingredient.func_199802_a(ing)
            } else null

            // first_count defaults to 1 but is replaced with 0 later if "first" is absent.
            val firstCount = JSONUtils.func_151208_a(json, "first_count", 1)

            val secondIng = if (json.has("second")) {
                val ing = if (JSONUtils.func_151202_d(json, "second")) (JSONUtils.func_151214_t(json, "second"))
                else JSONUtils.func_152754_s(json, "second")
                Ingredient.func_199802_a(ing)
            } else null

            // Both ingredients missing fails with IllegalStateException rather than a JSON syntax
            // error.
            if (firstIng == null && secondIng == null) throw IllegalStateException("At least one ingredient must be presented")

            val secondCount = JSONUtils.func_151208_a(json, "second_count", 1)

            // "result" may be an object parsed by the ShapedRecipe helper, or a plain string used
            // as a ResourceLocation for a registry lookup.
            if (!json.has("result")) throw JsonSyntaxException("Missing result item stack")
            val resultEl = json.get("result")
            val result = if (resultEl.isJsonObject) ShapedRecipe.func_199798_a(resultEl.asJsonObject)
            else ItemStack(Registry.field_212630_s.func_82594_a(ResourceLocation(resultEl.asString)))

            // spools_count defaults to 1; a value of 0 makes the descriptor drop its spool and
            // shears inputs.
            val spoolsCount = JSONUtils.func_151208_a(json, "spools_count", 1)

            // As the error text says, the result must have a stack size of exactly 1.
            if (result.func_190916_E() != 1) throw IllegalArgumentException("Unexpected result stack size (only 1 is allowed)")

            // For example, JSON with only "first" and first_count 2 yields first ingredient with
            // count 2, and the constant with count 0 for the second slot.
            return SewingRecipe(
                recipeId,
                firstIng ?: Ingredient.field_193370_a,
                if (firstIng == null) 0 else firstCount,
                secondIng ?: Ingredient.field_193370_a,
                if (secondIng == null) 0 else secondCount,
                spoolsCount,
                result
            )
        }
    }
}
