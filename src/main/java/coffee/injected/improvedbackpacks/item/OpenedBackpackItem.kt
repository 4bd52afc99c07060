package coffee.injected.improvedbackpacks.item

import net.minecraft.item.DyeColor
import net.minecraft.item.Item

/**
 * Stands in the backpack's slot only while it is open; ServerBackpackUser removes any other copy.
 */
class OpenedBackpackItem(val color: DyeColor) : Item(Properties().maxStackSize(1))
