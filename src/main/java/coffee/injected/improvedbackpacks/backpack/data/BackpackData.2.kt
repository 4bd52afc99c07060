package coffee.injected.improvedbackpacks.backpack.data

import coffee.injected.improvedbackpacks.item.BackpackItem
import coffee.injected.improvedbackpacks.item.OpenedBackpackItem
import net.minecraft.item.ItemStack
import java.util.UUID

/**
 * A null opened accepts either item type, true only OpenedBackpackItem, false only BackpackItem.
 */
fun ItemStack.isBackpack(opened: Boolean?): Boolean =
	!this.isEmpty && opened != false && stack.item is OpenedBackpackItem
			|| opened != true && stack.item is BackpackItem

fun ItemStack.isBackpack(uuid: UUID, opened: Boolean? = null): Boolean {
	if (!this.isBackpack(opened)) return false

	// Stacks lacking this tag or its uuid never match.
	val nbt = stack.getChildTag("backpack_data") ?: return false

	if (!nbt.hasUniqueId("uuid") || nbt.getUniqueId("uuid") != uuid) return false

	return true
}
