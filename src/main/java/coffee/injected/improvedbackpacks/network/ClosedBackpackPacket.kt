/*
 * Defines a server-to-client packet that holds only a backpack id. On the game thread, handle has
 * the local player's BackpackUser close that backpack.
 */
package coffee.injected.improvedbackpacks.network

import coffee.injected.improvedbackpacks.capability.player.backpackUser
import java.util.UUID
import java.util.function.Supplier
import net.minecraft.client.Minecraft
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkDirection
import net.minecraftforge.fml.network.NetworkEvent

/**
 * Tells the client that the backpack with this id was closed on the server.
 */
class ClosedBackpackPacket(val backpackId: UUID) {
    object Handler : PacketHandler<ClosedBackpackPacket>(NetworkDirection.PLAY_TO_CLIENT) {
        override fun encode(data: ClosedBackpackPacket, buf: PacketBuffer) {
            buf.func_179252_a(data.backpackId)
        }

        /**
         * Reads the UUID in the same form encode writes it.
         */
        override fun decode(buf: PacketBuffer): ClosedBackpackPacket {
            return ClosedBackpackPacket(buf.func_179253_g())
        }

        override fun handle(data: ClosedBackpackPacket, ctx: Supplier<NetworkEvent.Context>): Boolean {
            ctx.get().enqueueWork {
                // Nothing is closed when backpackUser is null.
                Minecraft.func_71410_x().field_71439_g.backpackUser?.closeBackpack(data.backpackId)
            }

            return true
        }
    }
}
