/*
 * Drives a sewing table through its container: sewing a backpack from spools, shears and
 * materials, upgrading one with a pocket material, and painting one with dye. It also parses
 * sewing recipes from JSON and from packets. Container slots 0 to 4 are the table: spools, shears,
 * first material, second material and result. shiftIn puts each stack into the player's inventory
 * slot 9, which container slot 5 shows, and quick-moves it so the container routes it to its table
 * slot. take picks up the result and clears the cursor, so the next craft starts clean.
 */
package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.backpack.data.UpgradeData
import coffee.injected.improvedbackpacks.block.SewingTableBlock
import coffee.injected.improvedbackpacks.client.gui.SewingTableScreen
import coffee.injected.improvedbackpacks.container.SewingTableContainer
import coffee.injected.improvedbackpacks.item.PocketType
import coffee.injected.improvedbackpacks.recipe.SewingRecipe
import coffee.injected.improvedbackpacks.registry.IBCriteriaTriggers
import coffee.injected.improvedbackpacks.registry.IBItems
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import net.minecraft.block.HorizontalBlock
import net.minecraft.client.Minecraft
import net.minecraft.entity.item.ItemEntity
import net.minecraft.inventory.container.ClickType
import net.minecraft.item.DyeColor
import net.minecraft.item.ItemStack
import net.minecraft.item.ItemUseContext
import net.minecraft.item.Items
import net.minecraft.network.PacketBuffer
import net.minecraft.util.Direction
import net.minecraft.util.Hand
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.util.text.StringTextComponent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class SewingTableTest {
    private val game = newGame()
    private val player = game.player.apply { setPosition(0.0, 64.0, 0.0) }
    private val pos = BlockPos(0, 64, 0)

    /** Places the table facing the player and opens it. */
    private fun openTable(): SewingTableContainer {
        // A yaw of 90 looks west, so the placed table faces EAST.
        player.rotationYaw = 90f // facing west
        player.func_184611_a(Hand.MAIN_HAND, ItemStack(IBItems.SEWING_TABLE))
        // Uses the table item on top of the block below pos, so the table lands at pos.
        player.func_184586_b(Hand.MAIN_HAND).onItemUse(ItemUseContext(player, Hand.MAIN_HAND, BlockRayTraceResult(Direction.UP, pos.offset(Direction.DOWN))))
        game.world.getBlockState(pos).onBlockActivated(game.world, player, Hand.MAIN_HAND, BlockRayTraceResult(Direction.UP, pos))
        return player.openContainer as SewingTableContainer
    }

    /** Shift-clicks each stack in from the player's inventory. */
    private fun SewingTableContainer.shiftIn(vararg stacks: ItemStack) = stacks.forEach {
        player.inventory.setInventorySlotContents(9, it)
        slotClick(5, 0, ClickType.QUICK_MOVE, player)
    }

    private val result get() = player.openContainer.getSlot(4).stack

    private fun take(): ItemStack {
        player.openContainer.slotClick(4, 0, ClickType.PICKUP, player)
        return player.inventory.itemStack.also { player.inventory.setItemStack(ItemStack.EMPTY) }
    }

    @Test
    fun `the table sews a backpack from spools, shears and materials, and drops them when broken`() {
        val table = openTable()
        assertEquals(Direction.EAST, game.world.getBlockState(pos).get(HorizontalBlock.field_185512_D))
        assertTrue(Minecraft.func_71410_x().field_71462_r is SewingTableScreen)

        table.shiftIn(ItemStack(IBItems.SEWING_SPOOL, 3))
        assertEquals(3, table.getSlot(0).stack.count)
        // Spools in slot 0 switch on the block's WITH_SPOOL state.
        assertTrue(game.world.getBlockState(pos).get(SewingTableBlock.WITH_SPOOL))
        table.shiftIn(ItemStack(Items.field_151097_aZ), ItemStack(Items.LEATHER, 12), ItemStack(Items.STRING, 6))
        assertEquals(Items.field_151097_aZ, table.getSlot(1).stack.item)
        // Shears, 12 leather and 6 string with 3 spools offer one white backpack, BACKPACKS[0].
        assertEquals(IBItems.BACKPACKS[0], result.item)
        assertEquals(1, result.count)

        assertEquals(IBItems.BACKPACKS[0], take().item)
        // One craft takes 1 spool, 4 leather and 2 string (3 to 2, 12 to 8, 6 to 4), the same
        // counts the shipped recipe reads back below.
        assertEquals(listOf(2, 8, 4), listOf(0, 2, 3).map { table.getSlot(it).stack.count })
        // The shears take 1 damage per craft, and the result refills while enough materials
        // remain.
        assertEquals(1, table.getSlot(1).stack.damage)
        assertEquals(IBItems.BACKPACKS[0], result.item)
        // Damage one short of the maximum makes the next craft break the shears.
        table.getSlot(1).stack.run { damage = item.maxDamage - 1 }
        take()
        assertTrue(table.getSlot(1).stack.isEmpty) // shears that break are used up
        table.shiftIn(ItemStack(Items.field_151097_aZ))

        player.closeContainer()
        // Breaking the table after closing drops the spools, shears, leather and string it holds,
        // and no backpack.
        game.world.removeBlock(pos)
        val drops = game.world.getEntities().filterIsInstance<ItemEntity>().map { it.item.item }.toSet()
        assertEquals(setOf(IBItems.SEWING_SPOOL, Items.field_151097_aZ, Items.LEATHER, Items.STRING), drops)
    }

    @Test
    fun `sewing recipes load from data, refuse bad JSON, and go through a packet unchanged`() {
        // Exactly one SewingRecipe ships in the data, and it sews the white backpack.
        val shipped = game.server.recipeManager.recipes.filterIsInstance<SewingRecipe>().single()
        assertEquals(IBItems.BACKPACKS[0], shipped.result.item)

        fun parse(json: String) = SewingRecipe.Serializer.func_199425_a_(ResourceLocation("t"), JsonParser.parseString(json).asJsonObject)
        // Missing ingredients throw IllegalStateException, a result count of 2 throws
        // IllegalArgumentException, and a missing result throws JsonSyntaxException.
        assertThrows(IllegalStateException::class.java) { parse("""{"result": "improvedbackpacks:white_backpack"}""") }
        assertThrows(IllegalArgumentException::class.java) {
            parse("""{"first": {"item": "minecraft:leather"}, "result": {"item": "improvedbackpacks:white_backpack", "count": 2}}""")
        }
        assertThrows(JsonSyntaxException::class.java) { parse("""{"first": {"item": "minecraft:leather"}}""") }
        // An ingredient given as an array accepts any listed item, and a plain string result is
        // accepted; with no first ingredient, the counts come out as 0, 1 and 1.
        val parsed = parse("""{"second": [{"item": "minecraft:leather"}, {"item": "minecraft:string"}], "result": "improvedbackpacks:red_backpack"}""")
        assertEquals(listOf(0, 1, 1), listOf(parsed.firstIngredientCount, parsed.secondIngredientCount, parsed.spoolsCount))
        assertTrue(parsed.secondIngredient.test(ItemStack(Items.STRING)))
        // A first count of 0 means the first slot must be empty: an empty first stack matches, and
        // leather there does not.
        assertTrue(parsed.matches(ItemStack.EMPTY, ItemStack(Items.LEATHER)))
        assertFalse(parsed.matches(ItemStack(Items.LEATHER), ItemStack(Items.LEATHER)))

        val buffer = PacketBuffer()
        // Writing the shipped recipe to a buffer and reading it back keeps the counts 4, 2 and 1,
        // the result and both ingredients.
        SewingRecipe.Serializer.func_199427_a_(buffer, shipped)
        val back = SewingRecipe.Serializer.func_199426_a_(shipped.id, buffer)
        assertEquals(listOf(4, 2, 1), listOf(back.firstIngredientCount, back.secondIngredientCount, back.spoolsCount))
        assertEquals(shipped.result.item, back.result.item)
        assertTrue(back.firstIngredient.test(ItemStack(Items.LEATHER)) && back.secondIngredient.test(ItemStack(Items.STRING)))
    }

    @Test
    fun `a pocket material upgrades a backpack up to the pocket's max count and fires the upgrade trigger`() {
        // Two listeners, one for tiny and one for large pockets, show which pocket type the
        // trigger reports.
        val tiny = IBCriteriaTriggers.BACKPACK_UPGRADE.listen(player, JsonParser.parseString("""{"pocket_type": "tiny"}""").asJsonObject)
        val large = IBCriteriaTriggers.BACKPACK_UPGRADE.listen(player, JsonParser.parseString("""{"pocket_type": "large"}""").asJsonObject)
        val table = openTable()
        val stack = backpack(DyeColor.RED, ItemStack(Items.STONE))
        val id = BackpackData.getUUID(stack)
        // 2 spools, shears, a red backpack holding one stone and a rabbit hide offer the same
        // backpack with a tiny pocket.
        table.shiftIn(ItemStack(IBItems.SEWING_SPOOL, 2), ItemStack(Items.field_151097_aZ), stack, ItemStack(Items.RABBIT_HIDE))
        val upgraded = BackpackData.extract(result)!!
        assertEquals(1, upgraded.upgrades.tinyPockets)
        // 18 plus 3 slots makes 21, and the stone stays in slot 0 under the backpack's own id.
        assertEquals(21, upgraded.size)
        assertEquals(Items.STONE, upgraded.inventory.getStackInSlot(0).item)
        assertEquals(id, upgraded.uuid)
        take()
        assertTrue(tiny.granted)
        // Taking the result fires only the tiny listener.
        assertFalse(large.granted)

        val full = BackpackData.empty(DyeColor.RED).apply { repeat(3) { addPocket(PocketType.TINY) } }.createBackpackItem()
        // A backpack that already has three tiny pockets is put straight into slot 2, and no
        // result is offered.
        table.getSlot(2).putStack(full)
        assertTrue(result.isEmpty)
        player.closeContainer()

        val max = IBCriteriaTriggers.BACKPACK_MAX_UPGRADE.listen(player)
        // A backpack with every pocket type at its default max count, opened by key from index 2
        // of field_70460_b, fires the max upgrade trigger.
        player.inventory.field_70460_b[2] = BackpackData.empty(DyeColor.RED).apply {
            PocketType.values().forEach { type -> repeat(type.defaultMaxCount) { addPocket(type) } }
        }.createBackpackItem()
        game.pressOpenKey()
        assertTrue(max.granted)
    }

    @Test
    fun `a dye of another colour paints a backpack, keeping its contents and name`() {
        val table = openTable()
        val white = BackpackData.setName(backpack(DyeColor.WHITE, ItemStack(Items.STONE)), StringTextComponent("Trip"))
        // Red dye with a named white backpack holding a stone offers a red backpack.
        table.shiftIn(ItemStack(IBItems.SEWING_SPOOL, 2), ItemStack(Items.field_151097_aZ), white, ItemStack(Items.DYES[DyeColor.RED.ordinal]))
        assertEquals(IBItems.BACKPACKS[DyeColor.RED.ordinal], result.item)
        val painted = BackpackData.extract(result)!!
        assertEquals(DyeColor.RED, painted.color)
        assertEquals("Trip", painted.displayName.string)
        assertEquals(Items.STONE, painted.inventory.getStackInSlot(0).item)
        // The name and contents carry over, and the upgrades stay at the defaults of
        // UpgradeData().
        assertEquals(UpgradeData(), painted.upgrades)

        // The white backpack is still in slot 2, and a dye of its own colour gives no result.
        table.getSlot(3).putStack(ItemStack(Items.DYES[DyeColor.WHITE.ordinal]))
        assertTrue(result.isEmpty)
    }
}
