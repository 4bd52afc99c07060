/*
 * Keeps the client-side view of which backpack a player has open. It holds no saved state, since
 * the NBT methods store and read nothing.
 */
package coffee.injected.improvedbackpacks.capability.player

import coffee.injected.improvedbackpacks.backpack.data.ClientBackpackData
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.nbt.CompoundNBT
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import java.util.UUID

@OnlyIn(Dist.CLIENT)
class ClientBackpackUser(val player: PlayerEntity) : BackpackUser {
    var openedBackpack: ClientBackpackData? = null
        private set

    /**
     * -1 is the value before any window id has been stored. cloneFrom does not copy it.
     */
    var lastEnderBackpackWindowId = -1

    fun openBackpack(data: ClientBackpackData) {
        openedBackpack = data
    }

    /**
     * The backpack is cleared only when the ids match, so closing a different id has no effect.
     * playEffects is ignored.
     */
    override fun closeBackpack(backpackId: UUID?, playEffects: Boolean) {
        if (this.openedBackpack?.uuid == backpackId) {
            openedBackpack = null
        }
    }

    override fun cloneFrom(originalData: BackpackUser) {
        // State is copied only from another client instance. Any other type leaves this object as
        // it is.
        if (originalData is ClientBackpackUser) {
            this.openedBackpack = originalData.openedBackpack
        }
    }

    override fun tick() {}

    override fun deserializeNBT(nbt: CompoundNBT) {}

    override fun serializeNBT(): CompoundNBT {
        return CompoundNBT()
    }

    override val openedBackpackId: UUID?
        get() = this.openedBackpack?.uuid

    /**
     * Access is allowed only to the backpack that is open now. It returns false when nothing is
     * open.
     */
    override fun canInteractWithBackpackContainer(backpackId: UUID): Boolean {
        return this.openedBackpackId == backpackId
    }
}
