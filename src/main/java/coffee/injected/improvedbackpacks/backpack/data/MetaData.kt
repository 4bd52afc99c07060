/*
 * Keeps slot and item-count totals for an item inventory: updateFrom recounts everything,
 * updateSlotContent applies one slot's change, and NBT storage leaves out slots, which
 * deserializeNBT receives from its caller.
 */
package coffee.injected.improvedbackpacks.backpack.data

import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT
import net.minecraftforge.items.IItemHandler

data class MetaData(
	var slots: Int,
	var usedSlots: Int,
	var capacity: Int,
	var usedCapacity: Int,
) {
	fun clear() {
		usedSlots = 0
		capacity = 0
		usedCapacity = 0
	}

	/**
	 * Replacing 10 items with 16 of the same item adds 6 to usedCapacity and leaves capacity
	 * unchanged.
	 */
	fun updateSlotContent(oldStack: ItemStack, newStack: ItemStack) {
		if (!oldStack.isEmpty) usedSlots--
		if (!newStack.isEmpty) usedSlots++

		capacity += newStack.maxStackSize - oldStack.maxStackSize
		usedCapacity += newStack.count - oldStack.count
	}

	fun updateFrom(inventory: IItemHandler) {
		this.clear()

		slots = inventory.slots

		for (slot in 0 until inventory.slots) {
			val stack = inventory.getStackInSlot(slot)
			// Empty slots still add their maxStackSize to capacity.
			capacity += stack.maxStackSize

			if (stack.isEmpty) continue

			++usedSlots
			usedCapacity += stack.count
		}
	}

	fun isBackpackFull(): Boolean =
		usedCapacity == capacity

	fun serializeNBT(): CompoundNBT {
		val nbt = CompoundNBT()

		nbt.putInt("used_slots", usedSlots)
		nbt.putInt("capacity", capacity)
		nbt.putInt("used_capacity", usedCapacity)

		return nbt
	}

	companion object {
		fun empty(slots: Int) = MetaData(
			slots,
			0,
			slots * ItemStack.EMPTY.maxStackSize,
			0
		)

		fun deserializeNBT(nbt: CompoundNBT?, slots: Int): MetaData {
			val usedSlots = nbt?.getInt("used_slots") ?: 0
			// The fallback applies only when nbt is null; a present tag missing a key reads as 0.
			val capacity = nbt?.getInt("capacity")
				?: slots * ItemStack.EMPTY.maxStackSize
			val usedCapacity = nbt?.getInt("used_capacity") ?: 0

			return MetaData(slots, usedSlots, capacity, usedCapacity)
		}
	}
}
