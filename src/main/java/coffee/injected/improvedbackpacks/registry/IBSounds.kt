/*
 * Creates the backpack open and close sound events and registers them when the SoundEvent registry
 * event reaches onRegister.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import net.minecraft.util.SoundEvent
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

object IBSounds {

    /**
     * Must stay above the sound properties, because their initializers call sound, which appends
     * here; if it came after them, it would not yet exist.
     */
    private val sounds = mutableListOf<SoundEvent>()

    val OPEN_BACKPACK = sound("open_backpack")
    val CLOSE_BACKPACK = sound("close_backpack")

    fun sound(name: String): SoundEvent =
        SoundEvent(ImprovedBackpacks..name).also { it.setRegistryName(ImprovedBackpacks..name); sounds += it }

    @SubscribeEvent
    fun onRegister(event: RegistryEvent.Register<SoundEvent>) {
        sounds.forEach(event.registry::register)
    }
}
