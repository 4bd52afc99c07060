/*
 * Backs the screen of a placed backpack. Provider builds the server container from the tile
 * entity, with the tile's world and position and the block standing there when the menu is made.
 * createClientContainer builds the client one from the BackpackUser's recorded data over a fresh
 * ItemStackHandler, leaving worldPos and block at their defaults. Blocked slot -1 matches none of
 * the player slot indices 0 to 35, so every player slot stays usable. The stay-open check hands
 * worldPos and block to func_216963_a.
 */
package coffee.injected.improvedbackpacks.container

import coffee.injected.improvedbackpacks.capability.player.backpackUser
import coffee.injected.improvedbackpacks.registry.IBContainers
import coffee.injected.improvedbackpacks.tile.BackpackTileEntity
import java.util.UUID
import net.minecraft.block.Block
import net.minecraft.block.Blocks
import net.minecraft.client.entity.player.ClientPlayerEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.inventory.container.Container
import net.minecraft.inventory.container.INamedContainerProvider
import net.minecraft.util.IWorldPosCallable
import net.minecraft.util.text.ITextComponent
import net.minecraftforge.items.IItemHandlerModifiable
import net.minecraftforge.items.ItemStackHandler

/**
 * A placed backpack's inventory, usable while its block stands and the player is near it.
 */
class PlacedBackpackContainer(
    id: Int,
    backpackId: UUID,
    playerInventory: PlayerInventory,
    inventory: IItemHandlerModifiable,
    private val worldPos: IWorldPosCallable = IWorldPosCallable.field_221489_a,
    private val block: Block = Blocks.AIR,
) : BackpackContainer(IBContainers.PLACED_BACKPACK, id, backpackId, playerInventory, inventory, -1) {
    companion object {
        fun createClientContainer(id: Int, playerInventory: PlayerInventory): PlacedBackpackContainer {
            val data = (playerInventory.field_70458_d as ClientPlayerEntity).backpackUser!!.openedBackpack!!
            // Throws unless the client player's BackpackUser already holds the opened backpack's
            // data.
            return PlacedBackpackContainer(id, data.uuid, playerInventory, ItemStackHandler(data.size))
        }
    }

    override fun func_75145_c(playerIn: PlayerEntity): Boolean = func_216963_a(worldPos, playerIn, block)

    class Provider(private val tile: BackpackTileEntity) : INamedContainerProvider {
        override fun createMenu(id: Int, inventory: PlayerInventory, player: PlayerEntity): Container {
            // Throws if the tile has no world or no data.
            val world = tile.func_145831_w()!!
            val data = tile.data!!
            // The block is read once here, so later stay-open checks compare against the block
            // present when the menu opened.
            return PlacedBackpackContainer(
                id, data.uuid, inventory, data.inventory,
                IWorldPosCallable.func_221488_a(world, tile.func_174877_v()),
                world.getBlockState(tile.func_174877_v()).func_177230_c()
            )
        }

        // The window title is the backpack's display name.
        override fun func_145748_c_(): ITextComponent = tile.data!!.displayName
    }
}
