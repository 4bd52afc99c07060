/*
 * Declares the client key binding that opens a backpack and registers it with Forge's
 * ClientRegistry.
 */
package coffee.injected.improvedbackpacks.client.registry

import net.minecraft.client.settings.KeyBinding
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.fml.client.registry.ClientRegistry

@OnlyIn(Dist.CLIENT)
object IBKeyBindings {
    // 66 is GLFW's key B.
    val OPEN_BACKPACK = KeyBinding("key.improvedbackpacks.open_backpack", 66, "key.categories.improvedbackpacks")

    /**
     * Must be called on the client side.
     */
    fun register() = ClientRegistry.registerKeyBinding(OPEN_BACKPACK)
}
