/*
 * Fixes the ingredient counts at one backpack and one dye; only spools_count comes from JSON, with
 * a default of 1, or from the network. getResultStack rebuilds the backpack's data with the dye's
 * colour and a new source stack, then makes the item from that data.
 */
package coffee.injected.improvedbackpacks.recipe

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.backpack.data.isBackpack
import coffee.injected.improvedbackpacks.item.BackpackItem
import coffee.injected.improvedbackpacks.registry.IBItems
import com.google.gson.JsonObject
import net.minecraft.item.DyeItem
import net.minecraft.item.ItemStack
import net.minecraft.item.crafting.IRecipeSerializer
import net.minecraft.network.PacketBuffer
import net.minecraft.util.JSONUtils
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.ForgeRegistryEntry

/**
 * A closed backpack in slot 2 and a dye of another colour in slot 3 give the same backpack in the
 * dye's colour.
 */
class BackpackPaintRecipe(id: ResourceLocation, spoolsCount: Int) : AbstractSewingRecipe(id, 1, 1, spoolsCount) {

    override fun matches(stack1: ItemStack, stack2: ItemStack): Boolean {
        // Anything other than a dye in slot 3 never matches.
        val dye = stack2.func_77973_b() as? DyeItem ?: return false
        return stack1.isBackpack(false) && (stack1.func_77973_b() as BackpackItem).color != dye.dyeColor
    }

    override fun getResultStack(stack1: ItemStack, stack2: ItemStack): ItemStack {
        // If extract gives null, the result is the same stack craft uses for no result, so the
        // recipe does not match.
        val data = BackpackData.extract(stack1) ?: return ItemStack.field_190927_a
        val color = (stack2.func_77973_b() as DyeItem).dyeColor
        // The source stack keeps its other tags on the item of the new colour.
        val source = ItemStack(IBItems.BACKPACKS[color.func_196059_a()]).apply { tag = data.sourceStack?.tag?.copy() }
        // Every field except the colour and the source stack is carried over from the old data.
        return BackpackData(data.uuid, color, data.name, data.inventory, data.upgrades, data.metadata, data.lootTable, source)
            .createBackpackItem()
    }

    override fun func_199559_b() = Serializer

    object Serializer : ForgeRegistryEntry<IRecipeSerializer<*>>(), IRecipeSerializer<BackpackPaintRecipe> {
        override fun func_199425_a_(recipeId: ResourceLocation, json: JsonObject) =
            BackpackPaintRecipe(recipeId, JSONUtils.func_151208_a(json, "spools_count", 1))

        /**
         * The network form is a single int, so this read and the write below must stay in step.
         */
        override fun func_199426_a_(recipeId: ResourceLocation, buffer: PacketBuffer) =
            BackpackPaintRecipe(recipeId, buffer.readInt())

        override fun func_199427_a_(buffer: PacketBuffer, recipe: BackpackPaintRecipe) {
            buffer.writeInt(recipe.spoolsCount)
        }
    }
}
