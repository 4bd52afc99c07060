package coffee.injected.improvedbackpacks.backpack.access

import coffee.injected.improvedbackpacks.backpack.slot.BackpackSlot
import java.util.Optional
import net.minecraft.entity.player.ServerPlayerEntity

/**
 * Class responsible for providing access to the slot holding the player's backpack for keybind access
 * Tries to find the backpack slot.
 */
class KeybindBackpackAccessor(
    val priority: Int,
    private val slot: (ServerPlayerEntity) -> Optional<out BackpackSlot>
) {
    /**
     * The slot function runs again on every call, with nothing cached; an empty Optional means no
     * backpack slot was found.
     */
    fun getBackpackSlot(player: ServerPlayerEntity): Optional<out BackpackSlot> {
        return slot.invoke(player)
    }
}
