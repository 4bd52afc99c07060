/*
 * Fills the storage slot that capability registration asks for, but does no work in either
 * direction.
 */
package coffee.injected.improvedbackpacks.capability.mob

import net.minecraft.nbt.INBT
import net.minecraft.util.Direction
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.Capability.IStorage

/**
 * Storage is handled by {@link BackpackOwnerProvider}
 */
@Suppress("NullableProblems")
class BackpackOwnerStorage : IStorage<BackpackOwner> {

    override fun readNBT(capability: Capability<BackpackOwner>, instance: BackpackOwner, side: Direction, nbt: INBT) =
        Unit

    /**
     * Returning null means this storage adds no tag for the owner.
     */
    override fun writeNBT(capability: Capability<BackpackOwner>, instance: BackpackOwner, side: Direction) = null

}
