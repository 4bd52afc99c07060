/*
 * Checks that BackpackData survives the trip into a backpack item stack and back, and through NBT
 * alone. It also checks which fields the opened item keeps, how resizing is bounded, and how a
 * stack gets its id.
 */
package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.backpack.data.isBackpack
import coffee.injected.improvedbackpacks.item.PocketType
import coffee.injected.improvedbackpacks.registry.IBItems
import net.minecraft.item.DyeColor
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.util.ResourceLocation
import net.minecraft.util.text.StringTextComponent
import net.minecraftforge.items.ItemStackHandler
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

class BackpackDataTest {
    companion object {
        /**
         * Runs once for the class, so all three tests share one booted game.
         */
        @BeforeAll @JvmStatic fun boot() { newGame() }
    }

    @Test
    fun `a backpack's data goes to its item and back, and to NBT and back`() {
        val data = BackpackData.empty(DyeColor.BLUE, 18)
        data.inventory.setStackInSlot(4, ItemStack(Items.STONE, 3))
        data.name = StringTextComponent("Trip")
        data.lootTable = ResourceLocation("improvedbackpacks:test")
        data.addPocket(PocketType.MEDIUM)

        val stack = data.createBackpackItem()
        assertEquals(IBItems.BACKPACKS[DyeColor.BLUE.ordinal], stack.item)
        val back = BackpackData.extract(stack)!!
        assertEquals(data.uuid, back.uuid)
        // The size of 18 plus the medium pocket's slots gives 24, so with the booted config that
        // pocket adds 6 slots.
        assertEquals(24, back.size)
        assertEquals(3, back.inventory.getStackInSlot(4).count)
        assertEquals("Trip", back.displayName.string)
        assertEquals(1, back.upgrades.mediumPockets)
        assertTrue(BackpackData.hasLootTable(stack))
        // extractMetadata reads the same 24 slots straight from the stack.
        assertEquals(24, BackpackData.extractMetadata(stack)!!.slots)

        val read = BackpackData.deserializeNBT(data.serializeNBT())
        assertEquals(DyeColor.BLUE, read.color)
        assertEquals(3, read.inventory.getStackInSlot(4).count)
        assertEquals(data.uuid, read.uuid)
    }

    @Test
    fun `a stack's custom name wins, and the opened item carries only the id, name and pockets`() {
        val data = BackpackData.empty(DyeColor.RED)
        data.name = StringTextComponent("Inner")
        data.inventory.setStackInSlot(0, ItemStack(Items.STONE))
        val stack = data.createBackpackItem().apply { setDisplayName(StringTextComponent("Outer")) }
        // The name set on the stack itself wins over the name stored in the data.
        assertEquals("Outer", BackpackData.extract(stack)!!.displayName.string)

        val opened = data.createOpenedBackpackItem()
        assertEquals(IBItems.OPENED_BACKPACKS[DyeColor.RED.ordinal], opened.item)
        // The opened item matches the id only when the second argument is true, keeps no inventory
        // in its backpack_data tag, and is rejected by extract.
        assertTrue(opened.isBackpack(data.uuid, true))
        assertFalse(opened.isBackpack(data.uuid, false))
        assertFalse(opened.getChildTag("backpack_data")!!.contains("inventory"))
        assertNull(BackpackData.extract(opened))
    }

    @Test
    fun `resizing never shrinks below the current size and clamps at the maximum, and an oversized stored inventory is trimmed`() {
        val data = BackpackData.empty(DyeColor.RED, 20)
        // Shrinking from 20 to 10 throws, while growing to 70 stops at MAX_BACKPACK_SIZE.
        assertThrows(IllegalArgumentException::class.java) { data.resize(10) }
        data.resize(70)
        assertEquals(BackpackData.MAX_BACKPACK_SIZE, data.size)
        val stored = data.serializeNBT().apply {
            // The stored inventory is swapped for one of 70 slots with 4 stones in slot 2; reading
            // trims it to the maximum but keeps that slot.
            put("inventory", ItemStackHandler(70).apply { setStackInSlot(2, ItemStack(Items.STONE, 4)) }.serializeNBT())
        }
        val trimmed = BackpackData.deserializeNBT(stored)
        assertEquals(BackpackData.MAX_BACKPACK_SIZE, trimmed.size)
        assertEquals(4, trimmed.inventory.getStackInSlot(2).count)
        // On a stack without an id, getOrPutUUID returns a new id and a stack holding it; on that
        // stack it returns an equal stack, so no second id is written.
        val (id, withId) = BackpackData.getOrPutUUID(ItemStack(IBItems.BACKPACKS[0]))
        assertEquals(id, BackpackData.getUUID(withId))
        assertEquals(withId, BackpackData.getOrPutUUID(withId).second)
    }
}
