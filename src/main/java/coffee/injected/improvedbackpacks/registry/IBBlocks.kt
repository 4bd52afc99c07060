/*
 * Builds the sewing table and one backpack block per dye colour when the object initialises, then
 * registers them on the block registry event under names taken from each colour. On the client,
 * onClientSetup gives every backpack a render layer and a tint handler that looks up colours
 * through these same instances.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.block.BackpackBlock
import coffee.injected.improvedbackpacks.block.SewingTableBlock
import coffee.injected.improvedbackpacks.util.fixedColorValue
import net.minecraft.block.Block
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.RenderType
import net.minecraft.client.renderer.RenderTypeLookup
import net.minecraft.client.renderer.color.IBlockColor
import net.minecraft.item.DyeColor
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

object IBBlocks {

    val SEWING_TABLE: SewingTableBlock
    val BACKPACKS: Array<BackpackBlock>

    init {
        SEWING_TABLE = SewingTableBlock()
        // The array size follows DyeColor.values(), with one backpack for each index.
        BACKPACKS = Array(DyeColor.values().size) { BackpackBlock(DyeColor.func_196056_a(it)) }
    }

    @SubscribeEvent
    fun onRegister(event: RegistryEvent.Register<Block>) {
        // This local extension sets each block's registry name before registering it with the
        // event's registry.
        fun Block.regAs(name: String) {
            this.setRegistryName(ImprovedBackpacks..name)
            event.registry.register(this)
        }

        SEWING_TABLE.regAs("sewing_table")
        // Each name is the colour's func_176762_d value followed by "_backpack".
        BACKPACKS.forEach { it.regAs("${it.color.func_176762_d()}_backpack") }
    }

    @OnlyIn(Dist.CLIENT)
    fun onClientSetup() {
        BACKPACKS.forEach {
            RenderTypeLookup.setRenderLayer(it, RenderType.func_228643_e_())
        }

        // Tint index 0 takes the backpack's fixedColorValue and every other index gets -1. The
        // cast holds because the handler is registered only for the BACKPACKS blocks.
        Minecraft.func_71410_x().func_184125_al().func_186722_a(
            IBlockColor { state, _, _, tintIndex ->
                if (tintIndex == 0) {
                    (state.func_177230_c() as BackpackBlock).color.fixedColorValue
                } else -1
            },
            *BACKPACKS
        )
    }
}
