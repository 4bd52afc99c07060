/*
 * Defines a mob capability that reports the backpack color given to an entity, reacts to the
 * entity joining the world and dying, and saves itself as a compound tag. byEntity finds that
 * capability on an entity.
 */
package coffee.injected.improvedbackpacks.capability.mob

import coffee.injected.improvedbackpacks.registry.IBCapabilities
import coffee.injected.improvedbackpacks.util.orNull

import net.minecraft.entity.LivingEntity
import net.minecraft.item.DyeColor
import net.minecraft.nbt.CompoundNBT
import net.minecraftforge.common.util.INBTSerializable
import net.minecraftforge.event.entity.living.LivingDropsEvent

interface BackpackOwner : INBTSerializable<CompoundNBT> {

    val givenBackpackColor: DyeColor?
    fun onJoinWorld()
    fun onDeath(event: LivingDropsEvent)

    companion object {

        fun byEntity(entity: LivingEntity?): BackpackOwner? {
            // A null entity gives null through the safe calls instead of a lookup.
            return entity?.getCapability(IBCapabilities.BACKPACK_OWNER)?.orNull()
        }

    }

}
