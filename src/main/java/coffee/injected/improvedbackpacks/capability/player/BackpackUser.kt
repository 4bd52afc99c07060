package coffee.injected.improvedbackpacks.capability.player

import coffee.injected.improvedbackpacks.registry.IBCapabilities
import coffee.injected.improvedbackpacks.util.orNull
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.nbt.CompoundNBT
import net.minecraftforge.common.util.INBTSerializable
import java.util.UUID

/**
 * Per-player backpack state saved as a CompoundNBT. Every event hook except tick defaults to doing
 * nothing, so implementations override only the ones they need.
 */
interface BackpackUser : INBTSerializable<CompoundNBT> {
    /**
     * Called every tick
     */
    fun tick()

    /**
     * Called when the player leaves
     */
    fun onPlayerLeave() {}

    /**
     * Called when the player joins
     */
    fun onPlayerJoin() {}

    /**
     * Called when a player dies
     */
    fun onPlayerDeath() {}

    /**
     * Called when the player respawns after death
     */
    fun onPlayerRespawn() {}

    /**
     * Called when a player changes to a different dimension
     */
    fun onPlayerChangeDimension() {}

    /**
     * Called when the player closes the backpack.
     */
    fun closeBackpack(backpackId: UUID?, playEffects: Boolean = true)

    /**
     * Checks if the player is still allowed to work with the backpack container.
     */
    fun canInteractWithBackpackContainer(backpackId: UUID): Boolean

    /**
     * The id of the player's currently opened backpack
     */
    val openedBackpackId: UUID?

    /**
     * Copies the state of the original data when the player is cloned
     */
    fun cloneFrom(originalData: BackpackUser)

    companion object {
        // Returns null for a null player; otherwise returns whatever orNull gives for the player's
        // BACKPACK_USER capability.
        fun byPlayer(ep: PlayerEntity?): BackpackUser? {
            return ep?.getCapability(IBCapabilities.BACKPACK_USER)?.orNull()
        }
    }
}
