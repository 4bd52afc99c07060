/*
 * Counts installed pockets of each PocketType, with get and add picking the counter by type, and
 * round-trips the counts through NBT; isMaxUpgraded compares each count with its type's maxCount.
 */
package coffee.injected.improvedbackpacks.backpack.data

import coffee.injected.improvedbackpacks.item.PocketType
import coffee.injected.improvedbackpacks.item.maxCount
import net.minecraft.nbt.CompoundNBT

data class UpgradeData(var tinyPockets: Int = 0, var mediumPockets: Int = 0, var largePockets: Int = 0) {
	operator fun get(type: PocketType): Int {
		return when (type) {
			PocketType.TINY -> tinyPockets
			PocketType.MEDIUM -> mediumPockets
			PocketType.LARGE -> largePockets
		}
	}

	/**
	 * Returns the count after incrementing; add does not check maxCount, so a TINY count of 2
	 * becomes 3 and 3 is returned.
	 */
	fun add(type: PocketType): Int {
		return when (type) {
			PocketType.TINY -> ++tinyPockets
			PocketType.MEDIUM -> ++mediumPockets
			PocketType.LARGE -> ++largePockets
		}
	}

	fun serializeNBT(): CompoundNBT {
		val nbt = CompoundNBT()

		nbt.putInt("tiny_pockets", tinyPockets)
		nbt.putInt("medium_pockets", mediumPockets)
		nbt.putInt("large_pockets", largePockets)

		return nbt
	}

	/**
	 * True only when all three counts reach their maxCount; counts above it also qualify.
	 */
	val isMaxUpgraded: Boolean
		get() = tinyPockets >= PocketType.TINY.maxCount &&
				mediumPockets >= PocketType.MEDIUM.maxCount &&
				largePockets >= PocketType.LARGE.maxCount

	companion object {
		fun deserializeNBT(nbt: CompoundNBT?): UpgradeData {
			// A null tag yields all-zero counts.
			val tinyPockets = nbt?.getInt("tiny_pockets") ?: 0
			val mediumPockets = nbt?.getInt("medium_pockets") ?: 0
			val largePockets = nbt?.getInt("large_pockets") ?: 0

			return UpgradeData(tinyPockets, mediumPockets, largePockets)
		}
	}
}
