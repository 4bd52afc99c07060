/*
 * Creates the mod's three container types, each with a factory that builds the client-side
 * container. When the container registry event fires, each type gets its registry name and is
 * registered. On the client, onClientSetup binds a screen constructor to each of the same type
 * objects, and both backpack types share BackpackScreen. The screen lookup therefore depends on
 * these exact instances being the ones that were registered.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.client.gui.BackpackScreen
import coffee.injected.improvedbackpacks.client.gui.SewingTableScreen
import coffee.injected.improvedbackpacks.container.OpenedBackpackContainer
import coffee.injected.improvedbackpacks.container.PlacedBackpackContainer
import coffee.injected.improvedbackpacks.container.SewingTableContainer
import net.minecraft.client.gui.ScreenManager
import net.minecraft.inventory.container.ContainerType
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

object IBContainers {
    // Each factory builds the client's container when the server opens a window of that type.
    val SEWING_TABLE = ContainerType(SewingTableContainer::createClientContainer)
    val OPENED_BACKPACK = ContainerType(OpenedBackpackContainer::createClientContainer)
    val PLACED_BACKPACK = ContainerType(PlacedBackpackContainer::createClientContainer)

    @SubscribeEvent
    fun onRegister(event: RegistryEvent.Register<ContainerType<*>>) {
        // Local helper that names the type and adds it to the registry of the event being handled,
        // so it is only usable inside this call.
        fun ContainerType<*>.regAs(name: String) {
            this.setRegistryName(ImprovedBackpacks..name)
            event.registry.register(this)
        }

        SEWING_TABLE.regAs("sewing_table")
        OPENED_BACKPACK.regAs("opened_backpack")
        PLACED_BACKPACK.regAs("placed_backpack")
    }

    @OnlyIn(Dist.CLIENT)
    fun onClientSetup() {
        ScreenManager.registerFactory(SEWING_TABLE, ::SewingTableScreen)
        // LoadTest expects the screen factories to cover exactly the registered container types.
        ScreenManager.registerFactory(OPENED_BACKPACK, ::BackpackScreen)
        ScreenManager.registerFactory(PLACED_BACKPACK, ::BackpackScreen)
    }
}
