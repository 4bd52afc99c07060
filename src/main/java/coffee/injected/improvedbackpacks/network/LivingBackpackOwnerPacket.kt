/*
 * Carries an entity id and a dye colour to the client. handle finds the entity in the context's
 * world and sets the colour on its ClientBackpackOwner.
 */
package coffee.injected.improvedbackpacks.network

import coffee.injected.improvedbackpacks.capability.mob.ClientBackpackOwner
import coffee.injected.improvedbackpacks.capability.mob.backpackOwner
import java.util.function.Supplier
import net.minecraft.entity.LivingEntity
import net.minecraft.item.DyeColor
import net.minecraft.network.PacketBuffer
import net.minecraftforge.fml.network.NetworkDirection
import net.minecraftforge.fml.network.NetworkEvent

/**
 * Tells a tracking client the colour of the backpack the mob with this entity id was given.
 */
class LivingBackpackOwnerPacket(val entityId: Int, val color: DyeColor) {
    object Handler : PacketHandler<LivingBackpackOwnerPacket>(NetworkDirection.PLAY_TO_CLIENT) {
        override fun encode(data: LivingBackpackOwnerPacket, buf: PacketBuffer) {
            // The int is written before the enum, which is the order decode reads them in.
            buf.writeInt(data.entityId)
                .func_179249_a(data.color)
        }

        override fun decode(buf: PacketBuffer): LivingBackpackOwnerPacket {
            return LivingBackpackOwnerPacket(buf.readInt(), buf.func_179257_a(DyeColor::class.java))
        }

        override fun handle(data: LivingBackpackOwnerPacket, ctx: Supplier<NetworkEvent.Context>): Boolean {
            ctx.get().enqueueWork {
                // An unknown id, an entity that is not living, or an owner that is not a
                // ClientBackpackOwner makes the chain null, and the colour is then dropped.
                val entity = ctx.get().getWorld().getEntityByID(data.entityId) as? LivingEntity
                (entity.backpackOwner as? ClientBackpackOwner)?.backpackColor = data.color
            }

            return true
        }
    }
}
