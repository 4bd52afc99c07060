/*
 * Sends a message on a Forge channel to this one player's client, through the player's own
 * connection.
 */
package coffee.injected.improvedbackpacks.util

import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraftforge.fml.network.NetworkDirection
import net.minecraftforge.fml.network.simple.SimpleChannel

fun <MSG> ServerPlayerEntity.send(channel: SimpleChannel, message: MSG) =
        channel.sendTo(message, connection.networkManager, NetworkDirection.PLAY_TO_CLIENT)
