/*
 * Exposes one index of the player's "backpack" Curios stacks handler as a BackpackSlot, looking
 * the handler up through CuriosIntegration.getCuriosSlot on every read and write.
 */
package coffee.injected.improvedbackpacks.integration.curios

import coffee.injected.improvedbackpacks.backpack.slot.BackpackSlot
import coffee.injected.improvedbackpacks.capability.player.ServerBackpackUser
import coffee.injected.improvedbackpacks.util.get
import net.minecraft.item.ItemStack

class CuriosBackpackSlot(val slot: Int) : BackpackSlot() {
	override fun getItemInternal(user: ServerBackpackUser): ItemStack {
		// With no backpack handler for the player, the slot reads as ItemStack.EMPTY.
		return CuriosIntegration.getCuriosSlot(user.player)?.let { it.stacks[slot] } ?: ItemStack.EMPTY
	}

	override fun putItemInternal(user: ServerBackpackUser, stack: ItemStack): Boolean {
		CuriosIntegration.getCuriosSlot(user.player)?.let {
			// Only write into slots the curios handler actually has
			if (slot < it.stacks.slots) {
				it.stacks.setStackInSlot(slot, stack)
				return true
			}
		}
		// False tells the caller the write was rejected, because the handler was missing or the
		// index was past its slot count.
		return false
	}
}
