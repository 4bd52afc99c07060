/*
 * Defines a server-to-client packet that holds only a backpack id. encode writes the UUID, decode
 * reads it back, and handle opens RenameBackpackScreen for that id.
 */
package coffee.injected.improvedbackpacks.network

import coffee.injected.improvedbackpacks.client.gui.RenameBackpackScreen
import java.util.UUID
import java.util.function.Supplier
import net.minecraft.client.Minecraft
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkDirection
import net.minecraftforge.fml.network.NetworkEvent

/**
 * Asks the client for a new name of the held backpack with this id.
 */
class BackpackRenamingIntentPacket(val backpackId: UUID) {
    object Handler : PacketHandler<BackpackRenamingIntentPacket>(NetworkDirection.PLAY_TO_CLIENT) {
        override fun encode(data: BackpackRenamingIntentPacket, buf: PacketBuffer) {
            buf.func_179252_a(data.backpackId)
        }

        override fun decode(buf: PacketBuffer): BackpackRenamingIntentPacket {
            // Reads the UUID in the same form encode writes it.
            return BackpackRenamingIntentPacket(buf.func_179253_g())
        }

        override fun handle(data: BackpackRenamingIntentPacket, ctx: Supplier<NetworkEvent.Context>): Boolean {
            // enqueueWork moves the screen opening from the network thread to the game thread,
            // where screens may be changed.
            ctx.get().enqueueWork {
                Minecraft.func_71410_x().displayGuiScreen(RenameBackpackScreen(data.backpackId))
            }

            return true
        }
    }
}
