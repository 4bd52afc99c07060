/*
 * Keeps a placed backpack's BackpackData and offers its inventory to other code through the
 * item-handler capability. On save the data is written under "backpack_data". On load it is
 * restored only when that key is present, so a tile with no data stays null. onBreak turns the
 * data back into a backpack item and drops it at the block's coordinates.
 */
package coffee.injected.improvedbackpacks.tile

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.registry.IBTiles
import coffee.injected.improvedbackpacks.util.set

import net.minecraft.block.BlockState
import net.minecraft.inventory.InventoryHelper
import net.minecraft.nbt.CompoundNBT
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.Direction
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.util.LazyOptional
import net.minecraftforge.items.CapabilityItemHandler
import net.minecraftforge.items.IItemHandler
import net.minecraftforge.items.wrapper.EmptyHandler

class BackpackTileEntity : TileEntity(IBTiles.BACKPACK) {
    var data: BackpackData? = null

    /**
     * The supplier runs on the handler's first use and reads data as it is at that moment. When
     * data is null it yields EmptyHandler, so callers receive a handler with no slots rather than
     * null.
     */
    private val itemHandler: LazyOptional<IItemHandler> = LazyOptional.of {
        this.data?.inventory ?: EmptyHandler.INSTANCE
    }

    override fun func_230337_a_(state: BlockState, nbt: CompoundNBT) {
        super.func_230337_a_(state, nbt)

        if(nbt.func_74764_b("backpack_data"))
            this.data = BackpackData.deserializeNBT(nbt.func_74775_l("backpack_data"))
    }

    override fun func_189515_b(nbt: CompoundNBT): CompoundNBT {
        super.func_189515_b(nbt)
        this.data?.let { nbt["backpack_data"] = it.serializeNBT() }

        return nbt
    }

    fun onBreak() {
        // Metadata is refreshed before the item is built, so the dropped item reflects the
        // backpack's current state.
        this.data?.updateMetadata()

        // When data is null, nothing is dropped.
        val backpackItem = this.data?.createBackpackItem() ?: return

        InventoryHelper.func_180173_a(this.field_145850_b!!,
                this.field_174879_c.func_177958_n().toDouble(), this.field_174879_c.func_177956_o().toDouble(), this.field_174879_c.func_177952_p().toDouble(),
                backpackItem
        )
    }

    override fun <T : Any?> getCapability(cap: Capability<T>, side: Direction?): LazyOptional<T> {
        // Only the item-handler capability is served here, and only while field_145846_f is false.
        // Every other request, from any side, falls through to the base class.
        if(!this.field_145846_f && cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
            return this.itemHandler.cast()

        return super.getCapability(cap, side)
    }
}
