/*
 * Sends the window id of an opened ender backpack from the server to the client as a single int.
 * On the client, handle queues work on the main thread that stores the id on the local player's
 * backpackUser as lastEnderBackpackWindowId.
 */
package coffee.injected.improvedbackpacks.network

import coffee.injected.improvedbackpacks.capability.player.backpackUser
import java.util.function.Supplier
import net.minecraft.client.Minecraft
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkDirection
import net.minecraftforge.fml.network.NetworkEvent

class OpenedEnderBackpackPacket(val windowId: Int) {
    object Handler : PacketHandler<OpenedEnderBackpackPacket>(NetworkDirection.PLAY_TO_CLIENT) {
        override fun encode(data: OpenedEnderBackpackPacket, buf: PacketBuffer) {
            buf.writeInt(data.windowId)
        }

        override fun decode(buf: PacketBuffer): OpenedEnderBackpackPacket {
            return OpenedEnderBackpackPacket(buf.readInt())
        }

        override fun handle(data: OpenedEnderBackpackPacket, ctx: Supplier<NetworkEvent.Context>): Boolean {
            ctx.get().enqueueWork {
                // The ?. skips the assignment when the player has no backpackUser, so the id is
                // lost in that case.
                Minecraft.func_71410_x().field_71439_g.backpackUser?.lastEnderBackpackWindowId = data.windowId
            }

            return true
        }
    }
}
