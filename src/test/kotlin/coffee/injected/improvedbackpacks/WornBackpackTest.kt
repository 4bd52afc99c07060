/*
 * Exercises the backpack mod end to end in a simulated game from newGame(): a key press opens a
 * backpack worn in slot 2 of field_70460_b, clicks move items through the OpenedBackpackContainer,
 * and closing the window writes the contents back to the worn stack. The server side is read
 * through player, and the client side through game.clientPlayer and the Minecraft singleton, so
 * many tests check that both agree after each step. JUnit makes a new instance for each test
 * method, so each test gets its own game, while Minecraft.func_71410_x() is one object shared by
 * all of them.
 */
package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.block.BackpackBlock
import coffee.injected.improvedbackpacks.container.SewingTableContainer
import coffee.injected.improvedbackpacks.registry.IBBlocks
import com.mojang.blaze3d.matrix.MatrixStack
import net.minecraft.client.renderer.IRenderTypeBuffer
import net.minecraft.util.Hand
import coffee.injected.improvedbackpacks.capability.player.backpackUser
import coffee.injected.improvedbackpacks.client.gui.BackpackScreen
import coffee.injected.improvedbackpacks.container.BackpackContainer
import coffee.injected.improvedbackpacks.container.OpenedBackpackContainer
import coffee.injected.improvedbackpacks.item.BackpackItem
import coffee.injected.improvedbackpacks.item.OpenedBackpackItem
import coffee.injected.improvedbackpacks.registry.IBCriteriaTriggers
import coffee.injected.improvedbackpacks.registry.IBSounds
import net.minecraft.advancements.CriteriaTriggers
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screen.inventory.ContainerScreen
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.inventory.EnderChestInventory
import net.minecraft.inventory.IInventory
import net.minecraft.inventory.Inventory
import net.minecraft.inventory.container.ChestContainer
import net.minecraft.inventory.container.ClickType
import net.minecraft.inventory.container.INamedContainerProvider
import net.minecraft.item.DyeColor
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.text.StringTextComponent
import net.minecraftforge.client.event.InputEvent
import net.minecraftforge.common.MinecraftForge
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class WornBackpackTest {
    private val game = newGame()
    private val player = game.player
    /**
     * A getter, so each use re-reads slot 2 and sees whatever stack the last opening or closing
     * left there, opened or closed.
     */
    private val chest get() = player.inventory.field_70460_b[2]
    /**
     * Keeps only each entry's sound, in play order, so a whole sequence such as open then close
     * compares as one list.
     */
    private val sounds get() = game.world.playedSounds.map { it.sound }

    @Test
    fun `the key opens the worn backpack, and closing puts it back with what was moved`() {
        player.inventory.field_70460_b[2] = backpack(DyeColor.RED, ItemStack(Items.STONE, 3))
        game.pressOpenKey()

        assertTrue(chest.item is OpenedBackpackItem)
        val container = player.openContainer as OpenedBackpackContainer
        assertEquals(3, container.getSlot(0).stack.count)
        val client = game.clientPlayer.backpackUser!!.openedBackpack!!
        assertEquals(container.backpackId, client.uuid)
        assertEquals(18, client.size)
        assertEquals(0, client.upgrades.tinyPockets)
        assertTrue(Minecraft.func_71410_x().field_71462_r is BackpackScreen)
        assertEquals(listOf(IBSounds.OPEN_BACKPACK), sounds)

        // take the three stones, put two back one by one, close the window on the server
        container.slotClick(0, 0, ClickType.PICKUP, player)
        // With slot 0 emptied and three stones held, a PICKUP with button 1 drops one stone per
        // click, leaving 2 in the slot and 1 on the cursor.
        container.slotClick(0, 1, ClickType.PICKUP, player)
        container.slotClick(0, 1, ClickType.PICKUP, player)
        // The stone still held when the window closes must end up in the player's main inventory,
        // hence exactly 1 counted there.
        player.closeContainer()

        assertTrue(chest.item is BackpackItem)
        assertEquals(2, BackpackData.extract(chest)!!.inventory.getStackInSlot(0).count)
        assertEquals(1, player.inventory.mainInventory.sumOf { if (it.item == Items.STONE) it.count else 0 })
        assertNull(game.clientPlayer.backpackUser!!.openedBackpack)
        assertNull(Minecraft.func_71410_x().field_71462_r)
        assertEquals(listOf(IBSounds.OPEN_BACKPACK, IBSounds.CLOSE_BACKPACK), sounds)
    }

    @Test
    fun `a full backpack fires its trigger when closed, and no backpack worn opens nothing`() {
        game.pressOpenKey()
        assertSame(player.container, player.openContainer)

        val full = IBCriteriaTriggers.FULL_BACKPACK.listen(player)
        // Nine 64-stone stacks fill a size-9 backpack; granted stays false while it is open, so
        // fullness counts only once the window closes.
        player.inventory.field_70460_b[2] = backpack(DyeColor.RED, *Array(9) { ItemStack(Items.STONE, 64) }, size = 9)
        game.pressOpenKey()
        assertFalse(full.granted)
        player.closeContainer()
        assertTrue(full.granted)
    }

    @Test
    fun `an item tagged unbackpackable stays out of the open backpack, clicked or shift-clicked, and another goes in`() {
        player.inventory.field_70460_b[2] = backpack(DyeColor.RED)
        player.inventory.setInventorySlotContents(0, ItemStack(Items.RABBIT_HIDE, 2))
        player.inventory.setInventorySlotContents(1, ItemStack(Items.STONE, 3))
        game.pressOpenKey()
        val container = player.openContainer as OpenedBackpackContainer
        // hotbar slots 0 and 1 come after the backpack's 18 slots and the 27 of the main inventory
        container.slotClick(45, 0, ClickType.QUICK_MOVE, player)
        // The hide is shift-clicked, then picked up and dropped on backpack slot 1; both must be
        // refused, while the stone's shift-click from slot 46 still goes in.
        container.slotClick(45, 0, ClickType.PICKUP, player)
        container.slotClick(1, 0, ClickType.PICKUP, player)
        container.slotClick(46, 0, ClickType.QUICK_MOVE, player)
        // A hide still on the cursor must come back to the player on closing; summing over all of
        // mainInventory keeps the count of 2 valid whichever slot it ends in.
        player.closeContainer()

        val inventory = BackpackData.extract(chest)!!.inventory
        assertEquals(listOf(Items.STONE to 3), (0 until inventory.slots).map { inventory.getStackInSlot(it) }.filter { !it.isEmpty }.map { it.item to it.count })
        assertEquals(2, player.inventory.mainInventory.sumOf { if (it.item == Items.RABBIT_HIDE) it.count else 0 })
    }

    @Test
    fun `a right-click on a carried backpack in an inventory screen opens it in that slot, which stays blocked`() {
        player.inventory.setInventorySlotContents(5, backpack(DyeColor.BLUE))
        player.inventory.setInventorySlotContents(7, ItemStack(Items.STONE))
        player.inventory.setInventorySlotContents(36, backpack(DyeColor.GREEN))
        game.tick()
        val mc = Minecraft.func_71410_x()
        val screen = ContainerScreen(game.clientPlayer.container, game.clientPlayer.inventory, StringTextComponent("Inventory"))
        mc.displayGuiScreen(screen)

        // Moves the mouse first so the screen has a hovered point, then posts a raw right-button
        // press (button 1, action 1, no modifiers) and returns the event so callers can read
        // whether it was canceled.
        fun rightClickOn(x: Double, y: Double): InputEvent.RawMouseEvent {
            screen.mouseMoved(x, y)
            return InputEvent.RawMouseEvent(1, 1, 0).also { MinecraftForge.EVENT_BUS.post(it) }
        }
        // x = 8 + 18 × slot on the row at y 142 aims at slots 7 and 5; only the click on the
        // backpack in slot 5 may be canceled.
        assertFalse(rightClickOn(8.0 + 7 * 18, 142.0).isCanceled)
        assertFalse(rightClickOn(8.0, 62.0).isCanceled)
        assertSame(player.container, player.openContainer)

        // Cancelling keeps the screen from also handling the right-click as an ordinary slot
        // click.
        assertTrue(rightClickOn(8.0 + 5 * 18, 142.0).isCanceled)
        assertTrue(player.inventory.getStackInSlot(5).item is OpenedBackpackItem)
        val container = player.openContainer as OpenedBackpackContainer
        // Once SlotItemHandler slots are left out, exactly one slot with index 5 must remain, and
        // it must be the blocked one that nothing can be taken from.
        val blocked = container.inventorySlots.single { it !is net.minecraftforge.items.SlotItemHandler && it.slotIndex == 5 }
        assertTrue(blocked is BackpackContainer.BlockedSlot)
        assertFalse(blocked.canTakeStack(player))
        assertEquals(5, game.clientPlayer.backpackUser!!.openedBackpack!!.blockedInventorySlot)
    }

    @Test
    fun `a backpack naming a loot table fills from it on first opening only`() {
        player.inventory.field_70460_b[2] = backpack(loot = "improvedbackpacks:test_backpack")
        // The JSON names the same table as the backpack, so a grant shows that loot came from that
        // table.
        val loot = CriteriaTriggers.field_232608_N_.listen(player, com.google.gson.JsonParser.parseString("""{"loot_table": "improvedbackpacks:test_backpack"}""").asJsonObject)
        game.pressOpenKey()
        player.closeContainer()
        assertTrue(loot.granted)
        // The loot-table mark is gone after the first opening; stones are summed over every slot
        // because the fill may scatter them.
        assertFalse(BackpackData.hasLootTable(chest))
        game.pressOpenKey()
        player.closeContainer()
        val stones = BackpackData.extract(chest)!!.inventory.let { inv -> (0 until inv.slots).sumOf { inv.getStackInSlot(it).count } }
        assertEquals(5, stones)
    }

    /**
     * Opens an ordinary ChestContainer over the given inventory; the ender chest test reads the
     * returned value as the window id.
     */
    private fun open(inventory: IInventory) = player.openContainer(object : INamedContainerProvider {
        override fun createMenu(id: Int, inv: PlayerInventory, p: PlayerEntity) = ChestContainer(id, inv, inventory)
        override fun func_145748_c_() = StringTextComponent("Chest")
    })

    @Test
    fun `opening a container removes stray opened backpacks, and an ender chest tells the client its window`() {
        player.inventory.setInventorySlotContents(3, BackpackData.empty(DyeColor.RED).createOpenedBackpackItem())
        val chestInventory = Inventory(27).apply { setInventorySlotContents(0, BackpackData.empty(DyeColor.RED).createOpenedBackpackItem()) }
        // Opened backpack items lie in the player's slot 3 and in the chest's first slot; opening
        // the chest must clear both, not just the player's.
        open(chestInventory)
        assertTrue(player.inventory.getStackInSlot(3).isEmpty)
        assertTrue(chestInventory.getStackInSlot(0).isEmpty)

        val windowId = open(EnderChestInventory()).asInt
        assertEquals(windowId, game.clientPlayer.backpackUser!!.lastEnderBackpackWindowId)
    }

    @Test
    fun `a player saved with a backpack open gets it back on joining, and leaving, dying and cloning keep it`() {
        player.inventory.field_70460_b[2] = backpack(DyeColor.RED, ItemStack(Items.STONE, 3))
        game.pressOpenKey()
        val saved = player.writeWithoutTypeId(CompoundNBT())
        val rejoined = game.join(saved)
        assertTrue(rejoined.inventory.field_70460_b[2].isEmpty)
        // Rejoining puts the backpack, closed and still holding its 3 stones, into the main
        // inventory; single() fails if it appears twice.
        val back = rejoined.inventory.mainInventory.single { it.item is BackpackItem }
        assertEquals(3, BackpackData.extract(back)!!.inventory.getStackInSlot(0).count)

        rejoined.inventory.field_70460_b[2] = back
        rejoined.inventory.mainInventory.replaceAll { ItemStack.EMPTY }
        // Counts the sounds played so far, so the last assert sees only the two openings after
        // this point: respawn, leave and death play no close sound.
        val opened = sounds.size
        game.pressOpenKey()
        val openId = rejoined.backpackUser!!.openedBackpackId
        val clone = game.respawn()
        assertEquals(openId, clone.backpackUser!!.openedBackpackId)

        game.leave()
        assertTrue(clone.inventory.field_70460_b[2].item is BackpackItem)
        clone.inventory.field_70460_b[2] = back
        game.pressOpenKey()
        clone.onDeath()
        assertTrue(clone.inventory.field_70460_b[2].item is BackpackItem)
        assertEquals(listOf(IBSounds.OPEN_BACKPACK, IBSounds.OPEN_BACKPACK), sounds.drop(opened))
    }

    @Test
    fun `a worn backpack is drawn on the player in its colour, and an opened one in hand sets the arm pose`() {
        val client = game.clientPlayer
        client.inventory.field_70460_b[2] = backpack(DyeColor.BLACK)
        val mc = Minecraft.func_71410_x()
        val rendered = mc.func_175602_ab().rendered
        val renderer = mc.func_175598_ae().skinMap["default"]!!
        val matrix = MatrixStack()
        renderer.render(client, matrix, object : IRenderTypeBuffer {}, 0)
        // func_206870_a builds a new BlockState, and equality compares block and values, so this
        // matches the drawn state without being the same object.
        assertEquals(IBBlocks.BACKPACKS[DyeColor.BLACK.ordinal].func_176223_P().func_206870_a(BackpackBlock.ON_WALL, true), rendered.single())
        // MatrixStack counts pushes against pops, so a depth of 0 means the renderer popped every
        // matrix it pushed.
        assertEquals(0, matrix.depth)
        // World and position are null, so the colour handler must give this exact value from the
        // block state alone.
        assertEquals(0xFF2A2E30L.toInt(), mc.func_184125_al().getColor(rendered.single(), null, null, 0))

        client.setInvisible(true)
        renderer.render(client, matrix, object : IRenderTypeBuffer {}, 0)
        assertEquals(1, rendered.size)

        client.func_184611_a(Hand.MAIN_HAND, BackpackData.empty(DyeColor.RED).createOpenedBackpackItem())
        renderer.render(client, matrix, object : IRenderTypeBuffer {}, 0)
        assertEquals(0.5f, client.field_70733_aJ)
        assertEquals(Hand.MAIN_HAND, client.field_184622_au)

        // Minecraft.atlases lists the block atlas before the sign atlas, so destructuring yields
        // them in that order; the block atlas holds the two sewing-table slot icons and exactly
        // one more sprite.
        val (blocks, signs) = mc.atlases
        assertTrue(blocks.sprites.containsAll(listOf(SewingTableContainer.LOCATION_EMPTY_SPOOL_SLOT, SewingTableContainer.LOCATION_EMPTY_SHEARS_SLOT)))
        assertEquals(3, blocks.sprites.size)
        assertTrue(signs.sprites.isEmpty())
    }
}
