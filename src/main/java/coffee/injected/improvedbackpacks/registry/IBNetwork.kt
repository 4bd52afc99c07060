/*
 * Sets up one Forge network channel for the mod and registers its packet types on it. Each packet
 * handler supplies its direction plus encode, decode and handle functions, and registration gives
 * every packet a message id in call order.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.network.BackpackRenamingIntentPacket
import coffee.injected.improvedbackpacks.network.ClosedBackpackPacket
import coffee.injected.improvedbackpacks.network.LivingBackpackOwnerPacket
import coffee.injected.improvedbackpacks.network.OpenBackpackIntentPacket
import coffee.injected.improvedbackpacks.network.OpenedBackpackPacket
import coffee.injected.improvedbackpacks.network.OpenedEnderBackpackPacket
import coffee.injected.improvedbackpacks.network.PacketHandler
import coffee.injected.improvedbackpacks.network.RenameBackpackPacket
import net.minecraftforge.fml.network.NetworkRegistry
import net.minecraftforge.fml.network.simple.SimpleChannel

object IBNetwork {

    /**
     * Starts at -1 so the pre-increment in regPacket hands out 0 first.
     */
    private var lastMessageId = -1
    /**
     * The version supplier and both acceptance predicates are constants, so any remote version is
     * accepted.
     */
    val channel: SimpleChannel = NetworkRegistry.newSimpleChannel(
        ImprovedBackpacks.."network",
        { "any" },
        { true },
        { true }
    )

    /**
     * Ids follow the order of these calls, so the seven packets get ids 0 to 6, and reordering the
     * calls changes which id each packet uses.
     */
    fun register() {
        channel.regPacket(OpenedBackpackPacket.Handler)
        channel.regPacket(ClosedBackpackPacket.Handler)
        channel.regPacket(OpenBackpackIntentPacket.Handler)
        channel.regPacket(OpenedEnderBackpackPacket.Handler)
        channel.regPacket(LivingBackpackOwnerPacket.Handler)
        channel.regPacket(BackpackRenamingIntentPacket.Handler)
        channel.regPacket(RenameBackpackPacket.Handler)
    }

    // Registers the packet type D under the next free message id
    private inline fun <reified D> SimpleChannel.regPacket(packet: PacketHandler<D>) {
        messageBuilder(D::class.java as Class<D>, ++lastMessageId, packet.direction)
            .encoder(packet::encode)
            .decoder(packet::decode)
            .consumer(packet::handle)
            .add()
    }

}
