/*
 * Tells the client that a backpack was opened and gives it what it needs to show it: id, color,
 * size, three pocket counts and the blocked inventory slot. encode writes the fields in a fixed
 * order: UUID, color, size, tiny, medium and large pockets, then the blocked slot. decode must
 * read them in exactly that order. On the client, handle queues work that wraps the fields in
 * ClientBackpackData and passes them to the local player's backpackUser.openBackpack.
 */
package coffee.injected.improvedbackpacks.network

import coffee.injected.improvedbackpacks.backpack.data.ClientBackpackData
import coffee.injected.improvedbackpacks.backpack.data.UpgradeData
import coffee.injected.improvedbackpacks.capability.player.backpackUser
import java.util.UUID
import java.util.function.Supplier
import net.minecraft.client.Minecraft
import net.minecraft.item.DyeColor
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkDirection
import net.minecraftforge.fml.network.NetworkEvent

class OpenedBackpackPacket(
    val backpackId: UUID,
    val color: DyeColor,
    val size: Int,
    val upgradeData: UpgradeData,
    val blockedInventorySlot: Int
) {
    object Handler : PacketHandler<OpenedBackpackPacket>(NetworkDirection.PLAY_TO_CLIENT) {
        override fun encode(data: OpenedBackpackPacket, buf: PacketBuffer) {
            buf.func_179252_a(data.backpackId)
                .func_179249_a(data.color)
                .writeInt(data.size)

            // The three pocket counts go in tiny, medium, large order, which is the order the
            // UpgradeData constructor reads them in decode.
            buf.writeInt(data.upgradeData.tinyPockets)
                .writeInt(data.upgradeData.mediumPockets)
                .writeInt(data.upgradeData.largePockets)

            buf.writeInt(data.blockedInventorySlot)
        }

        override fun decode(buf: PacketBuffer): OpenedBackpackPacket {
            // Kotlin evaluates arguments left to right, so these reads run in the same order
            // encode wrote the fields; swapping two arguments would misread every later field.
            return OpenedBackpackPacket(
                buf.func_179253_g(),
                buf.func_179257_a(DyeColor::class.java),
                buf.readInt(),
                UpgradeData(buf.readInt(), buf.readInt(), buf.readInt()),
                buf.readInt()
            )
        }

        override fun handle(data: OpenedBackpackPacket, ctx: Supplier<NetworkEvent.Context>): Boolean {
            ctx.get().enqueueWork {
                // If the local player has no backpackUser, the packet is dropped without effect.
                val backpackUser = Minecraft.func_71410_x().field_71439_g.backpackUser ?: return@enqueueWork
                backpackUser.openBackpack(
                    ClientBackpackData(
                        data.backpackId,
                        data.color,
                        data.size,
                        data.upgradeData,
                        data.blockedInventorySlot
                    )
                )
            }

            return true
        }
    }
}
