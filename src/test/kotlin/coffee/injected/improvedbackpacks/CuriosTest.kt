/*
 * Boots with Curios and checks which backpack the open key picks: the one in the Curios backpack
 * slot or the one at index 2 of field_70460_b. It also checks whether a Curios backpack is drawn
 * on the player.
 */
package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.block.BackpackBlock
import coffee.injected.improvedbackpacks.integration.curios.CuriosIntegration
import coffee.injected.improvedbackpacks.item.BackpackItem
import coffee.injected.improvedbackpacks.item.OpenedBackpackItem
import coffee.injected.improvedbackpacks.registry.IBBlocks
import com.mojang.blaze3d.matrix.MatrixStack
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.IRenderTypeBuffer
import net.minecraft.item.DyeColor
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import top.theillusivec4.curios.Curios

class CuriosTest {
    /**
     * JUnit makes a new instance per test method by default, so each test gets its own game.
     */
    private val game = newGame(withCurios = true)
    private val player = game.player

    @Test
    fun `with Curios the backpack slot opens by key before the chest slot, and closing puts it back there`() {
        // Exactly one slot of the backpack type exists in this setup.
        assertEquals(1, Curios.SLOT_TYPES.getValue("backpack").size)
        val curios = CuriosIntegration.getCuriosSlot(player)!!
        curios.stacks.setStackInSlot(0, backpack(DyeColor.BLUE))
        player.inventory.field_70460_b[2] = backpack(DyeColor.RED)
        game.pressOpenKey()
        // Only the Curios backpack turns into its opened item; the one at index 2 stays closed.
        assertTrue(curios.stacks.getStackInSlot(0).item is OpenedBackpackItem)
        assertTrue(player.inventory.field_70460_b[2].item is BackpackItem)
        player.closeContainer()
        // Closing writes the closed blue backpack back into the Curios slot it came from.
        assertEquals(DyeColor.BLUE, (curios.stacks.getStackInSlot(0).item as BackpackItem).color)
    }

    @Test
    fun `a backpack in a visible, rendered Curios slot is drawn beside the worn one`() {
        val client = game.clientPlayer
        client.inventory.field_70460_b[2] = backpack(DyeColor.RED)
        val curios = CuriosIntegration.getCuriosSlot(client) as Curios.StacksHandler
        curios.stacks.setStackInSlot(0, backpack(DyeColor.BLUE))
        val mc = Minecraft.func_71410_x()
        val rendered = mc.func_175602_ab().rendered
        // Clears the record, renders the client player with the default skin's renderer, and maps
        // each drawn block state back to a colour through its index in IBBlocks.BACKPACKS.
        fun drawn(): List<DyeColor> {
            rendered.clear()
            mc.func_175598_ae().skinMap.getValue("default").render(client, MatrixStack(), object : IRenderTypeBuffer {}, 0)
            return rendered.map { IBBlocks.BACKPACKS.indexOf(it.func_177230_c()) }.map(DyeColor::func_196056_a)
        }
        // The Curios backpack is drawn first, then the one at index 2.
        assertEquals(listOf(DyeColor.BLUE, DyeColor.RED), drawn())
        assertTrue(rendered.all { it.get(BackpackBlock.ON_WALL) })
        // With the slot hidden, only the other backpack is drawn.
        curios.visible = false
        assertEquals(listOf(DyeColor.RED), drawn())
    }
}
