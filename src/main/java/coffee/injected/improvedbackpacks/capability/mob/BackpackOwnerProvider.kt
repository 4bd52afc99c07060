/*
 * Gives each living entity one backpack owner, picking the client or server kind by the side its
 * world is on. It exposes that owner only under BACKPACK_OWNER and hands saving and loading
 * straight to it.
 */
package coffee.injected.improvedbackpacks.capability.mob

import coffee.injected.improvedbackpacks.registry.IBCapabilities

import net.minecraft.entity.LivingEntity
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.Direction
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.ICapabilitySerializable
import net.minecraftforge.common.util.LazyOptional

class BackpackOwnerProvider(val entity: LivingEntity) : ICapabilitySerializable<CompoundNBT> {

    /**
     * Picked once at construction, so an entity never switches kinds; only the server kind keeps
     * real data.
     */
    private val backpackOwner = if (entity.world.isRemote) {
        ClientBackpackOwner()
    } else {
        ServerBackpackOwner(entity.type, entity.world)
    }

    /**
     * Each lookup returns this same optional, which wraps the single owner instance.
     */
    private val optional = LazyOptional.of { backpackOwner }

    override fun deserializeNBT(nbt: CompoundNBT) {
        backpackOwner.deserializeNBT(nbt)
    }

    override fun serializeNBT() = backpackOwner.serializeNBT()

    override fun <T : Any> getCapability(cap: Capability<T>, side: Direction?): LazyOptional<T> =
        if (cap == IBCapabilities.BACKPACK_OWNER) optional as LazyOptional<T> else LazyOptional.empty()

}
