/*
 * Pairs a backpack slot with that backpack's data.
 */
package coffee.injected.improvedbackpacks.backpack.data

import coffee.injected.improvedbackpacks.backpack.slot.BackpackSlot

class OpenedBackpack(
	val slot: BackpackSlot,
	val data: BackpackData,
)
