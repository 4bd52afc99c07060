/*
 * Lets a client ask the server to rename a backpack. The request carries the backpack UUID
 * followed by the new name, and decode reads them back in that order. On the server thread, handle
 * drops the request when there is no sender or the name fails the checks. Otherwise it passes the
 * player, id and name to BackpackManager.tryRenameHeldBackpack.
 */
package coffee.injected.improvedbackpacks.network

import coffee.injected.improvedbackpacks.backpack.BackpackManager
import java.util.UUID
import java.util.function.Supplier
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkDirection
import net.minecraftforge.fml.network.NetworkEvent

class RenameBackpackPacket(val backpackId: UUID, val backpackName: String) {
    object Handler : PacketHandler<RenameBackpackPacket>(NetworkDirection.PLAY_TO_SERVER) {
        override fun encode(data: RenameBackpackPacket, buf: PacketBuffer) {
            buf.func_179252_a(data.backpackId)
                .func_180714_a(data.backpackName)
        }

        override fun decode(buf: PacketBuffer): RenameBackpackPacket {
            return RenameBackpackPacket(buf.func_179253_g(), buf.func_218666_n())
        }

        override fun handle(data: RenameBackpackPacket, ctx: Supplier<NetworkEvent.Context>): Boolean {
            ctx.get().enqueueWork {
                val player = ctx.get().sender ?: return@enqueueWork
                // Names outside 1..32 characters are dropped: "" is too short and a 33-character
                // name is too long.
                if (data.backpackName.length !in 1..32) return@enqueueWork
                // A name like "   " passes the length check with 3 characters but is rejected here
                // for being only whitespace.
                if (data.backpackName.isBlank()) return@enqueueWork
                BackpackManager.tryRenameHeldBackpack(player, data.backpackId, data.backpackName)
            }

            return true
        }
    }
}
