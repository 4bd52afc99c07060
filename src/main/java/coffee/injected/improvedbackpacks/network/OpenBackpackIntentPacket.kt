/*
 * Handles a client request to open a backpack, and the server acts on it. The slot index travels
 * as a single int, written by encode and read back by decode. handle queues the work on the server
 * thread with enqueueWork. That work stops if there is no sending player or no backpackUser
 * capability. Otherwise it closes any open backpack, turns the slot into a backpack slot and asks
 * backpackUser to open it.
 */
package coffee.injected.improvedbackpacks.network

import coffee.injected.improvedbackpacks.backpack.BackpackManager
import coffee.injected.improvedbackpacks.backpack.slot.InventoryBackpackSlot
import coffee.injected.improvedbackpacks.capability.player.backpackUser
import coffee.injected.improvedbackpacks.capability.player.hasOpenedBackpack
import java.util.function.Supplier
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkDirection
import net.minecraftforge.fml.network.NetworkEvent

class OpenBackpackIntentPacket(val slot: Int) {
    object Handler : PacketHandler<OpenBackpackIntentPacket>(NetworkDirection.PLAY_TO_SERVER) {
        override fun encode(data: OpenBackpackIntentPacket, buf: PacketBuffer) {
            buf.writeInt(data.slot)
        }

        override fun decode(buf: PacketBuffer): OpenBackpackIntentPacket {
            return OpenBackpackIntentPacket(buf.readInt())
        }

        override fun handle(data: OpenBackpackIntentPacket, ctx: Supplier<NetworkEvent.Context>): Boolean {
            ctx.get().enqueueWork {
                val player = ctx.get().sender ?: return@enqueueWork
                val backpackUser = player.backpackUser ?: return@enqueueWork
                // An already open backpack is closed quietly before the new one opens, so
                // only one stays open.
                if (backpackUser.hasOpenedBackpack) backpackUser.closeBackpack(backpackUser.openedBackpackId, playEffects = false)

                // -1 means the slot is picked by the keybind, otherwise only main inventory slots are accepted
                when (data.slot) {
                    -1 -> BackpackManager.getBackpackSlotByKeybind(player)
                    // A value such as 36 or -2 gives null, so let is skipped and nothing opens,
                    // even though the earlier backpack was already closed above.
                    !in 0..35 -> null
                    else -> InventoryBackpackSlot(data.slot)
                }?.let { backpackUser.tryOpenBackpackInSlot(it) }
            }

            // true is returned at once, and the queued work runs later.
            return true
        }
    }
}
