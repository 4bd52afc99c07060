/*
 * Client-side owner that only holds a color assigned from outside. The color starts null, saving
 * yields an empty tag, and loading, joining and death do nothing.
 */
package coffee.injected.improvedbackpacks.capability.mob

import net.minecraft.item.DyeColor
import net.minecraft.nbt.CompoundNBT
import net.minecraftforge.event.entity.living.LivingDropsEvent

class ClientBackpackOwner : BackpackOwner {

    var backpackColor: DyeColor? = null

    override val givenBackpackColor get() = backpackColor

    override fun serializeNBT() = CompoundNBT()

    override fun deserializeNBT(nbt: CompoundNBT) = Unit
    override fun onJoinWorld() = Unit

    override fun onDeath(event: LivingDropsEvent) = Unit

}
