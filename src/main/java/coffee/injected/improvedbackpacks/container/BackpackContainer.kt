package coffee.injected.improvedbackpacks.container

import coffee.injected.improvedbackpacks.capability.player.backpackUser
import coffee.injected.improvedbackpacks.registry.IBTags
import java.util.UUID
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.inventory.container.Container
import net.minecraft.inventory.container.ContainerType
import net.minecraft.inventory.container.Slot
import net.minecraft.item.ItemStack
import net.minecraftforge.items.IItemHandlerModifiable
import net.minecraftforge.items.SlotItemHandler

/**
 * A backpack's slots above the player's inventory, in which [blockedSlot] can be neither taken nor
 * changed. The slot indices are the backpack's, then the main inventory, then the hotbar.
 * The backpack's slots refuse items tagged [IBTags.UNBACKPACKABLE].
 */
abstract class BackpackContainer(
    type: ContainerType<*>,
    id: Int,
    val backpackId: UUID,
    playerInventory: PlayerInventory,
    val inventory: IItemHandlerModifiable,
    blockedSlot: Int,
) : Container(type, id) {
    init {
        for (i in 0 until inventory.slots) {
            addSlot(object : SlotItemHandler(inventory, i, 8 + i % 9 * 18, 18 + i / 9 * 18) {
                override fun func_75214_a(stack: ItemStack): Boolean =
                    !IBTags.UNBACKPACKABLE.func_230235_a_(stack.func_77973_b()) && super.func_75214_a(stack)
            })
        }
        val top = 32 + (inventory.slots + 8) / 9 * 18
        for (i in 0 until 36) {
            val index = (i + 9) % 36
            val y = if (i < 27) top + i / 9 * 18 else top + 58
            addSlot(if (index == blockedSlot) BlockedSlot(playerInventory, index, 8 + i % 9 * 18, y)
                    else Slot(playerInventory, index, 8 + i % 9 * 18, y))
        }
    }

    // Shift-click moves backpack stacks to the player's inventory and the other way round.
    override fun func_82846_b(player: PlayerEntity, index: Int): ItemStack {
        val slot = this.field_75151_b[index]
        if (!slot.func_75216_d()) return ItemStack.EMPTY
        val stack = slot.func_75211_c()
        val copy = stack.func_77946_l()
        val moved = if (index < inventory.slots) func_75135_a(stack, inventory.slots, field_75151_b.size, true)
                    else func_75135_a(stack, 0, inventory.slots, false)
        if (!moved) return ItemStack.EMPTY
        if (stack.func_190926_b()) slot.func_75215_d(ItemStack.EMPTY) else slot.func_75218_e()
        return copy
    }

    /**
     * On the client the screen's close ends the backpack its user has open.
     */
    override fun onContainerClosed(player: PlayerEntity) {
        super.onContainerClosed(player)
        if (player.field_70170_p.field_72995_K) player.backpackUser?.closeBackpack(backpackId)
    }

    class BlockedSlot(inventory: PlayerInventory, index: Int, x: Int, y: Int) : Slot(inventory, index, x, y) {
        override fun canTakeStack(player: PlayerEntity): Boolean = false
        override fun func_75214_a(stack: ItemStack): Boolean = false
    }
}
