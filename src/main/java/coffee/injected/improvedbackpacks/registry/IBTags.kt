/*
 * Declares two optional item tags, unbackpackable and backpack, in the mod's namespace through
 * ItemTags.createOptional; this object holds no other state.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import net.minecraft.item.Item
import net.minecraft.tags.ItemTags
import net.minecraftforge.common.Tags.IOptionalNamedTag

object IBTags {
    val UNBACKPACKABLE: IOptionalNamedTag<Item> = ItemTags.createOptional(ImprovedBackpacks.."unbackpackable")
    val BACKPACK: IOptionalNamedTag<Item> = ItemTags.createOptional(ImprovedBackpacks.."backpack")
}
