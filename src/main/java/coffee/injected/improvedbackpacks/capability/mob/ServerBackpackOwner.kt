/*
 * Server-side owner that may roll a backpack for its mob on the first world join, adds that
 * backpack to the drops on death, and saves it under "backpack". Loading saved data turns off the
 * first-join roll, so a reloaded mob keeps its stored backpack, or its lack of one, instead of
 * rolling again.
 */
package coffee.injected.improvedbackpacks.capability.mob

import coffee.injected.improvedbackpacks.backpack.BackpackManager
import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.util.getCompoundOrNull

import net.minecraft.entity.EntityType
import net.minecraft.entity.item.ItemEntity
import net.minecraft.nbt.CompoundNBT
import net.minecraft.world.World
import net.minecraftforge.event.entity.living.LivingDropsEvent

class ServerBackpackOwner(val entityType: EntityType<*>, val world: World) : BackpackOwner {

    private var backpack: BackpackData? = null
    private var tryGiveBackpack = true

    override val givenBackpackColor get() = backpack?.color

    override fun onJoinWorld() {
        if (world.isRemote || !tryGiveBackpack) return
        // Cleared before rolling, so a mob gets one attempt even if no giver exists or the roll
        // yields null.
        tryGiveBackpack = false
        backpack = BackpackManager.getBackpackGiver(entityType)?.tryCreateBackpackData(world.getRandom())
    }

    override fun onDeath(event: LivingDropsEvent) {
        val given = backpack ?: return
        val entity = event.entityLiving
        val item = given.createBackpackItem()
        val drop = ItemEntity(entity.world, entity.posX, entity.posY, entity.posZ, item)
        // Uses the standard pickup delay on the dropped item.
        drop.setDefaultPickupDelay()
        event.drops.add(drop)
    }

    override fun serializeNBT() = CompoundNBT().apply {
        backpack?.let { put("backpack", it.serializeNBT()) }
    }

    override fun deserializeNBT(nbt: CompoundNBT) {
        tryGiveBackpack = false
        backpack = nbt.getCompoundOrNull("backpack")?.let { BackpackData.deserializeNBT(it) }
    }

}
