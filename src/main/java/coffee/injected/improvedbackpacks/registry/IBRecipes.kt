/*
 * Holds the sewing recipe type and registers three recipe serializers with Forge. SEWING is
 * created as soon as this object is first accessed, but onRegister does work only when a
 * serializer RegistryEvent is delivered to it. Each serializer gets a registry name in the mod's
 * namespace and is then handed to the event's registry.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.recipe.AbstractSewingRecipe
import coffee.injected.improvedbackpacks.recipe.BackpackPaintRecipe
import coffee.injected.improvedbackpacks.recipe.BackpackUpgradeRecipe
import coffee.injected.improvedbackpacks.recipe.SewingRecipe
import net.minecraft.item.crafting.IRecipe
import net.minecraft.item.crafting.IRecipeSerializer
import net.minecraft.item.crafting.IRecipeType
import net.minecraft.util.ResourceLocation
import net.minecraft.util.registry.Registry
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

object IBRecipes {
    val SEWING_ID: ResourceLocation = ImprovedBackpacks.."sewing"

    /**
     * The new NamedRecipeType is passed with SEWING_ID to Registry.func_218322_a, and the value
     * that call returns is the one kept.
     */
    val SEWING: NamedRecipeType<AbstractSewingRecipe> = Registry.func_218322_a(Registry.field_218367_H, SEWING_ID, NamedRecipeType<AbstractSewingRecipe>("sewing"))

    @SubscribeEvent
    fun onRegister(event: RegistryEvent.Register<IRecipeSerializer<*>>) {
        // The name has to be set before register is called, so the helper does both steps in that
        // order.
        fun regAs(serializer: IRecipeSerializer<*>, name: String) {
            serializer.setRegistryName(ImprovedBackpacks..name)
            event.registry.register(serializer)
        }

        regAs(SewingRecipe.Serializer, "sewing")
        regAs(BackpackUpgradeRecipe.Serializer, "backpack_upgrading")
        regAs(BackpackPaintRecipe.Serializer, "backpack_painting")
    }

    /**
     * A recipe type that prints as the name it was given, for example "sewing" for SEWING.
     */
    class NamedRecipeType<T : IRecipe<*>>(val name: String) : IRecipeType<T> {
        override fun toString(): String {
            return name
        }
    }
}
