/*
 * Extension properties that look up a player's backpack-user capability, either in general or
 * already cast to the client or server type, and that report whether a backpack is currently open.
 */
@file:JvmName("BackpackUserKt")

package coffee.injected.improvedbackpacks.capability.player

import net.minecraft.client.entity.player.ClientPlayerEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity

val PlayerEntity?.backpackUser: BackpackUser?
    get() = BackpackUser.byPlayer(this)

/**
 * The unsafe cast lets a null capability through, but throws if the capability is a
 * ServerBackpackUser.
 */
val ClientPlayerEntity?.backpackUser: ClientBackpackUser?
    get() = BackpackUser.byPlayer(this) as ClientBackpackUser?

val ServerPlayerEntity?.backpackUser: ServerBackpackUser?
    get() = BackpackUser.byPlayer(this) as ServerBackpackUser?

val BackpackUser.hasOpenedBackpack: Boolean
    get() = this.openedBackpackId != null
