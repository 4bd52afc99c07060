/*
 * Read-only bundle of one backpack's id, dye color, size, upgrades and blocked slot index.
 */
package coffee.injected.improvedbackpacks.backpack.data

import net.minecraft.item.DyeColor
import java.util.UUID

class ClientBackpackData(
	val uuid: UUID,
	val color: DyeColor,
	val size: Int,
	val upgrades: UpgradeData,
	val blockedInventorySlot: Int,
)
