/*
 * Renames a held backpack through the screen that opens when it is used in the air. It checks the
 * name rules, the level cost and the rename trigger, and that the stored name becomes the title of
 * the opened backpack's screen.
 */
package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.client.gui.RenameBackpackScreen
import coffee.injected.improvedbackpacks.registry.IBCriteriaTriggers
import coffee.injected.improvedbackpacks.registry.IBItems
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.widget.button.Button
import net.minecraft.item.ItemStack
import net.minecraft.util.Hand
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class RenameTest {
    private val game = newGame()
    /**
     * Five levels pay for one rename at the cost seen below, but not for two.
     */
    private val player = game.player.apply { experienceLevel = 5 }
    private val mc = Minecraft.func_71410_x()
    private val held get() = player.func_184586_b(Hand.MAIN_HAND)

    /** Uses the held backpack in the air, types the name into the screen that opens, and lets [between] run before the button is pressed. */
    private fun rename(name: String, between: () -> Unit = {}) {
        held.useItemRightClick(game.world, player, Hand.MAIN_HAND)
        val screen = mc.field_71462_r as RenameBackpackScreen
        screen.nameField.text = name
        between()
        screen.children.filterIsInstance<Button>().single().onPress()
        assertNull(mc.field_71462_r)
    }

    @Test
    fun `a backpack used in the air is renamed for the configured levels, and bad names or payers change nothing`() {
        val renamed = IBCriteriaTriggers.BACKPACK_RENAME.listen(player)
        player.func_184611_a(Hand.MAIN_HAND, ItemStack(IBItems.BACKPACKS[0]))
        // A blank name and a name of 33 characters are both refused: no name is set, no levels are
        // spent and the trigger does not fire.
        rename("   ")
        rename("x".repeat(33))
        assertNull(BackpackData.extract(held)!!.name)
        assertEquals(5, player.experienceLevel)
        assertFalse(renamed.granted)

        rename("Tools")
        assertEquals("Tools", BackpackData.extract(held)!!.displayName.string)
        // 5 - 3 = 2, so this setup charges 3 levels per rename.
        assertEquals(2, player.experienceLevel)
        assertTrue(renamed.granted)

        rename("Food")
        // With only 2 levels left, the rename is refused and nothing changes.
        assertEquals("Tools", BackpackData.extract(held)!!.displayName.string)
        assertEquals(2, player.experienceLevel)
        player.experienceLevel = 5
        // Swapping in a different backpack while the screen is open leaves the new one unnamed and
        // costs nothing.
        rename("Food") { player.func_184611_a(Hand.MAIN_HAND, backpack()) }
        assertNull(BackpackData.extract(held)!!.name)
        assertEquals(5, player.experienceLevel)

        player.inventory.field_70460_b[2] = BackpackData.setName(backpack(), net.minecraft.util.text.StringTextComponent("Tools"))
        game.pressOpenKey()
        // The stored name becomes the title of the screen opened by key.
        assertEquals("Tools", mc.field_71462_r!!.title.string)
    }
}
