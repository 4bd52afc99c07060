/*
 * Places backpack items as blocks and checks the block state, and the tile entity that holds the
 * BackpackData. It then opens and edits the backpack through PlacedBackpackContainer, saves the
 * tile, and checks the drop when the block goes. A second test checks that a loot table named in
 * the data fills the backpack on the first opening only.
 */
package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.block.BackpackBlock
import coffee.injected.improvedbackpacks.capability.player.backpackUser
import coffee.injected.improvedbackpacks.client.gui.BackpackScreen
import coffee.injected.improvedbackpacks.container.PlacedBackpackContainer
import coffee.injected.improvedbackpacks.registry.IBItems
import coffee.injected.improvedbackpacks.tile.BackpackTileEntity
import com.google.gson.JsonParser
import net.minecraft.advancements.CriteriaTriggers
import net.minecraft.block.HorizontalBlock
import net.minecraft.client.Minecraft
import net.minecraft.entity.item.ItemEntity
import net.minecraft.inventory.container.ClickType
import net.minecraft.item.DyeColor
import net.minecraft.item.ItemStack
import net.minecraft.item.ItemUseContext
import net.minecraft.item.Items
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.ActionResultType
import net.minecraft.util.Direction
import net.minecraft.util.Hand
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraftforge.items.CapabilityItemHandler
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class PlacedBackpackTest {
    private val game = newGame()
    private val player = game.player.apply { setPosition(0.0, 64.0, 0.0) }

    /**
     * Puts the stack in the main hand and uses it on the given face of against; the block lands on
     * the neighbour in that direction, which is returned.
     */
    private fun place(stack: ItemStack, face: Direction, against: BlockPos): BlockPos {
        player.func_184611_a(Hand.MAIN_HAND, stack)
        stack.onItemUse(ItemUseContext(player, Hand.MAIN_HAND, BlockRayTraceResult(face, against)))
        return against.offset(face)
    }

    /**
     * Right-clicks the block at pos as if hitting its top face.
     */
    private fun use(pos: BlockPos) =
        game.world.getBlockState(pos).onBlockActivated(game.world, player, Hand.MAIN_HAND, BlockRayTraceResult(Direction.UP, pos))

    /**
     * Sums stack counts over every slot, so 2 stones in one slot and 1 in another give 3.
     */
    private fun stonesIn(data: BackpackData) = (0 until data.size).sumOf { data.inventory.getStackInSlot(it).count }

    @Test
    fun `a placed backpack keeps its data in its tile, opens, saves, and drops itself when broken`() {
        player.rotationYaw = 0f // facing south
        // Used on top of the block at y 63, the backpack lands at (0, 64, 0) and faces NORTH,
        // opposite the player's southward look.
        val pos = place(backpack(DyeColor.RED, ItemStack(Items.STONE, 2)), Direction.UP, BlockPos(0, 63, 0))
        val state = game.world.getBlockState(pos)
        assertEquals(Direction.NORTH, state.get(HorizontalBlock.field_185512_D))
        assertFalse(state.get(BackpackBlock.ON_WALL))
        // Placing uses up the held stack.
        assertTrue(player.func_184586_b(Hand.MAIN_HAND).isEmpty)
        val tile = game.world.getTileEntity(pos) as BackpackTileEntity
        assertEquals(2, stonesIn(tile.data!!))

        // Used on the east face of (2, 64, 0), it lands at (3, 64, 0) on the wall, facing EAST,
        // with the shape for that facing from ON_WALL_SHAPES.
        val wall = place(backpack(DyeColor.BLUE), Direction.EAST, BlockPos(2, 64, 0))
        val wallState = game.world.getBlockState(wall)
        assertTrue(wallState.get(BackpackBlock.ON_WALL))
        assertEquals(Direction.EAST, wallState.get(HorizontalBlock.field_185512_D))
        assertSame(BackpackBlock.ON_WALL_SHAPES[Direction.EAST.func_176736_b()], wallState.getShape(game.world, wall))

        assertEquals(ActionResultType.CONSUME, use(pos))
        val container = player.openContainer as PlacedBackpackContainer
        assertEquals(2, container.getSlot(0).stack.count)
        assertTrue(Minecraft.func_71410_x().field_71462_r is BackpackScreen)
        // A pickup click drops the stone on the cursor into slot 1.
        player.inventory.setItemStack(ItemStack(Items.STONE))
        container.slotClick(1, 0, ClickType.PICKUP, player)
        player.closeContainer()
        // Closing clears the client's record of the open backpack.
        assertNull(game.clientPlayer.backpackUser!!.openedBackpack)

        use(pos)
        assertEquals(1, player.openContainer.getSlot(1).stack.count)
        player.closeContainer()
        // A fresh tile read from the saved NBT holds 3 stones: the 2 placed and the 1 added.
        val read = BackpackTileEntity().apply { func_230337_a_(state, tile.func_189515_b(CompoundNBT())) }
        assertEquals(3, stonesIn(read.data!!))
        // The item handler capability is the data's own inventory object, so capability access
        // sees the live contents.
        assertSame(tile.data!!.inventory, tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).orElse(null))

        game.world.removeBlock(pos)
        val drop = game.world.getEntities().filterIsInstance<ItemEntity>().single().item
        assertEquals(IBItems.BACKPACKS[DyeColor.RED.ordinal], drop.item)
        // Removing the block drops the red backpack item with those 3 stones inside.
        assertEquals(3, stonesIn(BackpackData.extract(drop)!!))
    }

    @Test
    fun `a placed backpack naming a loot table fills from it on the first use only`() {
        val pos = place(backpack(loot = "improvedbackpacks:test_backpack"), Direction.UP, BlockPos(0, 63, 0))
        // Listens on the vanilla trigger held in field_232608_N_, with a condition on this loot
        // table.
        val loot = CriteriaTriggers.field_232608_N_.listen(player, JsonParser.parseString("""{"loot_table": "improvedbackpacks:test_backpack"}""").asJsonObject)
        use(pos)
        player.closeContainer()
        use(pos)
        player.closeContainer()
        assertTrue(loot.granted)
        // After two openings, the trigger has fired and the tile holds 5 stones in total, which is
        // what a fill on the first opening only gives.
        assertEquals(5, stonesIn((game.world.getTileEntity(pos) as BackpackTileEntity).data!!))
    }
}
