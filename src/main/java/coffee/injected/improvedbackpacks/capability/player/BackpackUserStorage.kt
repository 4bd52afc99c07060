/*
 * A capability storage that does nothing. Saving and loading are done instead by
 * BackpackUserProvider, which calls the backpack user's own NBT methods.
 */
package coffee.injected.improvedbackpacks.capability.player

import net.minecraft.nbt.INBT
import net.minecraft.util.Direction
import net.minecraftforge.common.capabilities.Capability

class BackpackUserStorage : Capability.IStorage<BackpackUser> {
    override fun readNBT(capability: Capability<BackpackUser>, instance: BackpackUser, side: Direction, nbt: INBT) {
        // do nothing
    }

    /**
     * It returns null, so this path writes no tag.
     */
    override fun writeNBT(capability: Capability<BackpackUser>, instance: BackpackUser, side: Direction): Nothing? {
        // do nothing
        return null
    }
}
