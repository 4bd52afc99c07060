/*
 * Makes a backpack upgrade that always takes one backpack and materialCount of the material. It
 * matches only while the backpack has fewer pockets of pocketType than the configured maxCount,
 * and the result is the extracted BackpackData with one more pocket of that type. Recipes are
 * loaded from JSON by pocket id and material, with both counts defaulting to 1. Over the network
 * they travel as the enum name, the ingredient, the material count and the spools count, in that
 * order.
 */
package coffee.injected.improvedbackpacks.recipe

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.backpack.data.isBackpack
import coffee.injected.improvedbackpacks.item.PocketType
import coffee.injected.improvedbackpacks.item.maxCount
import coffee.injected.improvedbackpacks.registry.IBCriteriaTriggers
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.item.ItemStack
import net.minecraft.item.crafting.IRecipeSerializer
import net.minecraft.item.crafting.Ingredient
import net.minecraft.network.PacketBuffer
import net.minecraft.util.JSONUtils
import net.minecraft.util.ResourceLocation
import net.minecraftforge.registries.ForgeRegistryEntry

/**
 * A closed backpack in slot 2 and the pocket's material in slot 3 give the same backpack with one
 * more pocket of [pocketType].
 */
class BackpackUpgradeRecipe(
    id: ResourceLocation,
    val pocketType: PocketType,
    val material: Ingredient,
    materialCount: Int,
    spoolsCount: Int,
) : AbstractSewingRecipe(id, 1, materialCount, spoolsCount) {

    override fun matches(stack1: ItemStack, stack2: ItemStack): Boolean =
        stack1.isBackpack(false) && material.test(stack2) &&
                BackpackData.extractUpgrades(stack1)!![pocketType] < pocketType.maxCount

    override fun getResultStack(stack1: ItemStack, stack2: ItemStack): ItemStack {
        val data = BackpackData.extract(stack1) ?: return ItemStack.field_190927_a
        data.addPocket(pocketType)
        return data.createBackpackItem()
    }

    override fun triggerCraft(player: ServerPlayerEntity, crafted: Int, result: ItemStack) {
        // The trigger gets only the player and the pocket type, once per call, whatever the
        // crafted count.
        IBCriteriaTriggers.BACKPACK_UPGRADE.test(player, pocketType)
    }

    override fun func_199559_b() = Serializer

    object Serializer : ForgeRegistryEntry<IRecipeSerializer<*>>(), IRecipeSerializer<BackpackUpgradeRecipe> {
        override fun func_199425_a_(recipeId: ResourceLocation, json: JsonObject): BackpackUpgradeRecipe {
            val rawPocketType = JSONUtils.func_151200_h(json, "pocket_type")
            // An id that matches no pocket kind stops the recipe load with a JsonSyntaxException
            // that names the id.
            val pocketType = PocketType.byId(rawPocketType) ?: throw JsonSyntaxException("Unknown pocket type '$rawPocketType'")
            return BackpackUpgradeRecipe(
                recipeId,
                pocketType,
                Ingredient.func_199802_a(json.get("material")),
                JSONUtils.func_151208_a(json, "material_count", 1),
                JSONUtils.func_151208_a(json, "spools_count", 1)
            )
        }

        override fun func_199426_a_(recipeId: ResourceLocation, buffer: PacketBuffer): BackpackUpgradeRecipe {
            // Reads the enum name, not the id used in JSON; valueOf throws on a name that no
            // constant has.
            val pocketType = PocketType.valueOf(buffer.func_218666_n())
            return BackpackUpgradeRecipe(recipeId, pocketType, Ingredient.func_199566_b(buffer), buffer.readInt(), buffer.readInt())
        }

        override fun func_199427_a_(buffer: PacketBuffer, recipe: BackpackUpgradeRecipe) {
            buffer.func_180714_a(recipe.pocketType.name)
            recipe.material.func_199564_a(buffer)
            // secondIngredientCount holds the materialCount given to the superclass, so the read
            // above restores it at the same position.
            buffer.writeInt(recipe.secondIngredientCount)
            buffer.writeInt(recipe.spoolsCount)
        }
    }
}
