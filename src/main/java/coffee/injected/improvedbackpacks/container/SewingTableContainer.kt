/*
 * Builds the menu for a sewing table block: four material slots and one result slot backed by item
 * handlers, then the player's 27 inventory slots and 9 hotbar slots. Through Provider the tile
 * entity's own handlers are passed in, so slot edits act on the tile's stored stacks; the client
 * variant uses fresh handlers of the same sizes. A change to any material slot asks the tile to
 * recompute its recipe. A change to the result slot is handed to the tile along with the server
 * players among the listeners, and the result stack is then sent to every listener.
 */
package coffee.injected.improvedbackpacks.container

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.registry.IBBlocks
import coffee.injected.improvedbackpacks.registry.IBContainers
import coffee.injected.improvedbackpacks.registry.IBItems
import coffee.injected.improvedbackpacks.tile.SewingTableTileEntity

import com.mojang.datafixers.util.Pair

import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.inventory.container.Container
import net.minecraft.inventory.container.IContainerListener
import net.minecraft.inventory.container.INamedContainerProvider
import net.minecraft.inventory.container.Slot
import net.minecraft.item.ItemStack
import net.minecraft.item.ShearsItem
import net.minecraft.util.IWorldPosCallable
import net.minecraft.util.ResourceLocation
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.items.IItemHandlerModifiable
import net.minecraftforge.items.ItemStackHandler
import net.minecraftforge.items.SlotItemHandler

/**
 * Slot indices follow the order of the addSlot calls in init: 0 spool, 1 shears, 2 and 3 general
 * materials, 4 result, 5 to 31 main inventory, 32 to 40 hotbar. func_82846_b relies on this order.
 */
class SewingTableContainer(
    id: Int,
    private val worldPos: IWorldPosCallable = IWorldPosCallable.field_221489_a,
    val playerInventory: PlayerInventory,
    val materials: IItemHandlerModifiable,
    val craftingResult: IItemHandlerModifiable
) : Container(IBContainers.SEWING_TABLE, id) {
    companion object {
        val LOCATION_BLOCK_ATLAS = ResourceLocation("textures/atlas/blocks.png")
        val LOCATION_EMPTY_SPOOL_SLOT = ImprovedBackpacks.."gui/slots/empty_spool_slot"
        val LOCATION_EMPTY_SHEARS_SLOT = ImprovedBackpacks.."gui/slots/empty_shears_slot"

        /**
         * Uses its own empty handlers, four for materials and one for the result, matching the
         * fixed slots added in init.
         */
        fun createClientContainer(id: Int, playerInventory: PlayerInventory) =
            SewingTableContainer(
                id = id,
                worldPos = IWorldPosCallable.field_221489_a,
                materials = ItemStackHandler(4),
                craftingResult = ItemStackHandler(1),
                playerInventory = playerInventory
            )
    }

    /**
     * Holds the listeners registered through func_75132_a, so onCraftingResultSlotChanged can pick
     * out server players and send the result slot to each listener.
     */
    private val listeners = mutableListOf<IContainerListener>()
    private val resultSlot: Slot

    init {
        // Slot 0 accepts only the sewing spool item, and its client-side icon pairs the block
        // atlas with the empty-spool sprite.
        addSlot(object : MaterialSlot(0, 16, 16) {
            @OnlyIn(Dist.CLIENT)
            override fun func_225517_c_(): Pair<ResourceLocation, ResourceLocation> =
                Pair.of(LOCATION_BLOCK_ATLAS, LOCATION_EMPTY_SPOOL_SLOT)

            override fun func_75214_a(stack: ItemStack): Boolean =
                stack.func_77973_b() == IBItems.SEWING_SPOOL
        })

        // Slot 1 accepts only stacks that pass isShears.
        addSlot(object : MaterialSlot(1, 16, 34) {
            @OnlyIn(Dist.CLIENT)
            override fun func_225517_c_(): Pair<ResourceLocation, ResourceLocation> =
                Pair.of(LOCATION_BLOCK_ATLAS, LOCATION_EMPTY_SHEARS_SLOT)

            override fun func_75214_a(stack: ItemStack): Boolean = isShears(stack)
        })

        // Slots 2 and 3 accept any stack, and like every MaterialSlot they run
        // onMaterialSlotsChanged when marked changed.
        addSlot(MaterialSlot(2, 49, 30))
        addSlot(MaterialSlot(3, 90, 30))

        // func_75214_a always returns false here, and a change to this slot runs
        // onCraftingResultSlotChanged after the base handling.
        resultSlot = addSlot(object : SlotItemHandler(craftingResult, 0, 140, 30) {
            override fun func_75214_a(stack: ItemStack): Boolean = false
            override fun func_75218_e() {
                super.func_75218_e()
                onCraftingResultSlotChanged()
            }
        })

        for (y in 0..2) {
            for (x in 0..8) {
                // Index x + y * 9 + 9 covers 9 to 35 and skips the hotbar; for x = 2, y = 1 it
                // gives index 20, drawn at 44, 98.
                addSlot(Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 80 + y * 18))
            }
        }
        for (i in 0..8) {
            // Hotbar indices 0 to 8 sit in one row at y 138, below the rows drawn at 80, 98 and
            // 116.
            addSlot(Slot(playerInventory, i, 8 + i * 18, 138))
        }

        // Recomputes the recipe once on opening, so the result slot matches whatever materials the
        // tile already holds. If the world is null or the block entity is not a
        // SewingTableTileEntity, nothing happens.
        worldPos.func_221484_a { world, pos ->
            (world?.func_175625_s(pos) as? SewingTableTileEntity)?.updateRecipe()
        }
    }

    override fun func_75132_a(listener: IContainerListener) {
        if (listener !in listeners) listeners += listener
        super.func_75132_a(listener)
    }

    @OnlyIn(Dist.CLIENT)
    override fun func_82847_b(listener: IContainerListener) {
        listeners -= listener
        super.func_82847_b(listener)
    }

    /**
     * The tile handles the change first, given only the ServerPlayerEntity listeners. The stack
     * then read from resultSlot and sent to each listener is therefore the one left after that
     * handling.
     */
    private fun onCraftingResultSlotChanged() {
        worldPos.func_221484_a { world, pos ->
            (world?.func_175625_s(pos) as? SewingTableTileEntity)?.let {
                it.handleResultSlotChanging(listeners.filterIsInstance<ServerPlayerEntity>())
                func_75142_b()
                for (listener in listeners) {
                    listener.func_71111_a(this, resultSlot.field_75222_d, resultSlot.func_75211_c());
                }
            }
        }
    }

    /**
     * Runs whenever a material slot is marked changed: the tile recomputes its recipe, then
     * func_75142_b runs.
     */
    private fun onMaterialSlotsChanged() {
        worldPos.func_221484_a { world, pos ->
            (world?.func_175625_s(pos) as? SewingTableTileEntity)?.let {
                it.updateRecipe()
                func_75142_b()
            }
        }
    }

    /**
     * With four materials, materialsEnd is 4, so indices 0 to 4 (the materials plus the result
     * slot right after them) move into the player slots from 5 to the end, with the reverse flag
     * set. This depends on the result slot directly following the materials.
     */
    override fun func_82846_b(player: PlayerEntity, index: Int): ItemStack {
        val firstMaterialSlot = 0
        val materialsSize = materials.slots
        val materialsEnd = firstMaterialSlot + materialsSize
        // Stays empty for an empty slot; otherwise it holds the stack as it was before the merge
        // and is what the method returns.
        var copy = ItemStack.field_190927_a
        val slot = this.field_75151_b[index]
        if (slot != null && slot.func_75216_d()) {
            val stack = slot.func_75211_c()
            copy = stack.func_77946_l()
            if (index < materialsEnd + 1) {
                if (!this.func_75135_a(stack, materialsEnd + 1, field_75151_b.size, true)) {
                    return ItemStack.field_190927_a
                }
            } else {
                // Spools go to the first slot, shears to the second, anything else to the remaining material slots
                when {
                    // Each branch returns an empty stack when its merge fails. A spool that slot 0
                    // cannot take is never tried in slots 2 and 3.
                    stack.func_77973_b() == IBItems.SEWING_SPOOL -> {
                        if (!func_75135_a(stack, firstMaterialSlot, firstMaterialSlot + 1, false)) {
                            return ItemStack.field_190927_a
                        }
                    }
                    isShears(stack) -> {
                        if (!func_75135_a(stack, firstMaterialSlot + 1, firstMaterialSlot + 2, false)) {
                            return ItemStack.field_190927_a
                        }
                    }
                    // Other items go to slots 2 up to firstMaterialSlot + materialsSize,
                    // exclusive, which is slots 2 and 3 with four materials.
                    !func_75135_a(stack, firstMaterialSlot + 2, firstMaterialSlot + materialsSize, false) -> {
                        return ItemStack.field_190927_a
                    }
                }
            }
            // The merge shrinks the stack in place. A fully moved stack clears its source slot;
            // otherwise the slot is marked changed so that the change reaches the tile.
            if (stack.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a)
            } else {
                slot.func_75218_e()
            }
        }
        return copy
    }

    /**
     * A stack counts as shears only if its item is a ShearsItem and func_77984_f is true for it.
     */
    private fun isShears(stack: ItemStack): Boolean =
        stack.func_77973_b() is ShearsItem && stack.func_77984_f()

    override fun func_75145_c(playerIn: PlayerEntity): Boolean =
        func_216963_a(worldPos, playerIn, IBBlocks.SEWING_TABLE)

    /**
     * Declared inner so each slot can reach this container's materials handler and its
     * onMaterialSlotsChanged hook.
     */
    open inner class MaterialSlot(index: Int, xPosition: Int, yPosition: Int) :
        SlotItemHandler(materials, index, xPosition, yPosition) {
        override fun func_75218_e() {
            super.func_75218_e()
            onMaterialSlotsChanged()
        }
    }

    /**
     * Each menu it creates reuses the tile's materials and craftingResult handlers, so the
     * container and the tile work on the same stacks.
     */
    class Provider(private val tile: SewingTableTileEntity) : INamedContainerProvider {
        override fun createMenu(id: Int, inventory: PlayerInventory, player: PlayerEntity): Container {
            // The non-null assertion throws if the tile has no world set.
            val world = tile.func_145831_w()!!
            val worldPos = IWorldPosCallable.func_221488_a(world, tile.func_174877_v())
            return SewingTableContainer(
                id = id,
                materials = tile.materials,
                craftingResult = tile.craftingResult,
                playerInventory = inventory,
                worldPos = worldPos
            )
        }

        /**
         * The title is a translation component for the sewing table block key.
         */
        override fun func_145748_c_(): ITextComponent =
            TranslationTextComponent("block.improvedbackpacks.sewing_table")
    }
}
