/*
 * Builds the mod's items: a closed and an opened backpack for each backpack block, a sewing spool
 * and the sewing table's block item. The registry event names and registers all of them, and
 * client setup installs a tint for the closed backpacks.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.item.BackpackItem
import coffee.injected.improvedbackpacks.item.OpenedBackpackItem
import coffee.injected.improvedbackpacks.util.fixedColorValue
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.color.IItemColor
import net.minecraft.item.BlockItem
import net.minecraft.item.Item
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

object IBItems {
    // Both arrays follow IBBlocks.BACKPACKS, so a colour's id indexes each of them.
    val BACKPACKS: Array<BackpackItem> = Array(IBBlocks.BACKPACKS.size) { BackpackItem(IBBlocks.BACKPACKS[it]) }
    /**
     * Each opened item takes the colour of the closed item at the same index, so the two items for
     * one colour share an index.
     */
    val OPENED_BACKPACKS: Array<OpenedBackpackItem> = Array(BACKPACKS.size) { OpenedBackpackItem(BACKPACKS[it].color) }
    val SEWING_SPOOL = Item(Item.Properties())
    val SEWING_TABLE = BlockItem(IBBlocks.SEWING_TABLE, Item.Properties())

    @SubscribeEvent
    fun onRegister(event: RegistryEvent.Register<Item>) {
        fun Item.regAs(name: String) {
            this.setRegistryName(ImprovedBackpacks..name)
            event.registry.register(this)
        }

        SEWING_TABLE.regAs("sewing_table")
        SEWING_SPOOL.regAs("sewing_spool")
        // Each name is the colour's func_176762_d value plus a suffix; LoadTest's count of 34
        // items is these two singles plus 16 of each backpack kind.
        BACKPACKS.forEach { it.regAs("${it.color.func_176762_d()}_backpack") }
        OPENED_BACKPACKS.forEach { it.regAs("${it.color.func_176762_d()}_opened_backpack") }
    }

    /**
     * Layer 0 takes the colour's fixedColorValue and any other layer gets -1, which leaves it
     * untinted; the cast to BackpackItem holds because the handler is registered only for
     * BACKPACKS.
     */
    @OnlyIn(Dist.CLIENT)
    fun onClientSetup() {
        // The same tint as the backpack blocks get in IBBlocks.onClientSetup.
        Minecraft.func_71410_x().itemColors.register(
            IItemColor { stack, tintIndex ->
                if (tintIndex == 0) (stack.func_77973_b() as BackpackItem).color.fixedColorValue else -1
            },
            *BACKPACKS
        )
    }
}
