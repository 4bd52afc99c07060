/*
 * Builds the tile entity types for the sewing table and the backpack blocks. It registers both,
 * named sewing_table and backpack, when the tile entity registry event reaches onRegister. Both
 * types are built when this object is first accessed, so IBBlocks.SEWING_TABLE and
 * IBBlocks.BACKPACKS are read at that point.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.tile.BackpackTileEntity
import coffee.injected.improvedbackpacks.tile.SewingTableTileEntity
import net.minecraft.tileentity.TileEntityType
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.event.RegistryEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

object IBTiles {
    val SEWING_TABLE: TileEntityType<SewingTableTileEntity> =
        TileEntityType.Builder.func_223042_a(::SewingTableTileEntity, IBBlocks.SEWING_TABLE).func_206865_a(null) // no data fixer

    /**
     * The spread passes every entry of IBBlocks.BACKPACKS, so this one type serves all of those
     * blocks.
     */
    val BACKPACK: TileEntityType<BackpackTileEntity> =
        TileEntityType.Builder.func_223042_a(::BackpackTileEntity, *IBBlocks.BACKPACKS).func_206865_a(null)

    @SubscribeEvent
    fun onRegister(event: RegistryEvent.Register<TileEntityType<*>>) {
        // Gives each type its name before handing it to the event's registry.
        fun regAs(type: TileEntityType<*>, name: String) {
            type.setRegistryName(ImprovedBackpacks..name)
            event.registry.register(type)
        }

        regAs(SEWING_TABLE, "sewing_table")
        regAs(BACKPACK, "backpack")
    }

    @OnlyIn(Dist.CLIENT)
    fun onClientSetup() {
    }

}
