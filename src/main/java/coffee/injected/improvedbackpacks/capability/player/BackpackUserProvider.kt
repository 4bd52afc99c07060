/*
 * Attaches one backpack-user object to a player and exposes it through the capability system. The
 * implementation is chosen once, when the provider is built: the client class if
 * player.field_70170_p.field_72995_K is true, otherwise the server class. Both capability lookups
 * and NBT save and load go to that same object.
 */
package coffee.injected.improvedbackpacks.capability.player

import coffee.injected.improvedbackpacks.registry.IBCapabilities
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.Direction
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.ICapabilitySerializable
import net.minecraftforge.common.util.LazyOptional

class BackpackUserProvider(val player: PlayerEntity) : ICapabilitySerializable<CompoundNBT> {
    /**
     * The choice is fixed for the provider's whole life, so a provider never switches between the
     * client and server classes.
     */
    private val backpackUser: BackpackUser = if (player.field_70170_p.field_72995_K) {
        // nested lambdas keep the client-only class out of the server code path
        { { ClientBackpackUser(player) } }()()
    } else {
        // This cast throws if the player is not a ServerPlayerEntity.
        ServerBackpackUser(player as ServerPlayerEntity)
    }
    /**
     * The LazyOptional wraps the same instance each time, so every caller gets the same shared
     * object.
     */
    private val optional = LazyOptional.of { backpackUser }

    override fun <T : Any?> getCapability(cap: Capability<T>, side: Direction?): LazyOptional<T> {
        return if (cap == IBCapabilities.BACKPACK_USER) {
            @Suppress("UNCHECKED_CAST")
            optional as LazyOptional<T>
        } else {
            // Any other capability gets an empty optional, whatever side is asked for.
            LazyOptional.empty()
        }
    }

    override fun deserializeNBT(nbt: CompoundNBT) {
        this.backpackUser.deserializeNBT(nbt)
    }

    override fun serializeNBT(): CompoundNBT {
        return this.backpackUser.serializeNBT()
    }
}
