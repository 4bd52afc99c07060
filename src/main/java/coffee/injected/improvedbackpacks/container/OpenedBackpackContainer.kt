/*
 * Backs the screen of a worn or carried backpack on both sides. On the server, Provider builds it
 * over the backpack's own inventory handler and the player slot to block. On the client,
 * createClientContainer builds it over a fresh ItemStackHandler of the recorded size, whose slots
 * then get their contents from the server's container updates. The player's BackpackUser decides
 * whether it stays open. Closing it on the server tells that user to close the backpack, and the
 * base class does the same on the client.
 */
package coffee.injected.improvedbackpacks.container

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.capability.player.backpackUser
import coffee.injected.improvedbackpacks.registry.IBContainers
import java.util.UUID
import net.minecraft.client.entity.player.ClientPlayerEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.inventory.container.Container
import net.minecraft.inventory.container.INamedContainerProvider
import net.minecraft.util.text.ITextComponent
import net.minecraftforge.items.IItemHandlerModifiable
import net.minecraftforge.items.ItemStackHandler

/**
 * A worn or carried backpack, open while its player's BackpackUser has it open.
 */
class OpenedBackpackContainer(
    id: Int,
    backpackId: UUID,
    playerInventory: PlayerInventory,
    inventory: IItemHandlerModifiable,
    blockedSlot: Int,
) : BackpackContainer(IBContainers.OPENED_BACKPACK, id, backpackId, playerInventory, inventory, blockedSlot) {
    companion object {
        /**
         * Built from what OpenedBackpackPacket told the client before the window opened.
         */
        fun createClientContainer(id: Int, playerInventory: PlayerInventory): OpenedBackpackContainer {
            // Throws if the client player has no BackpackUser or no opened backpack recorded.
            val data = (playerInventory.field_70458_d as ClientPlayerEntity).backpackUser!!.openedBackpack!!
            return OpenedBackpackContainer(id, data.uuid, playerInventory, ItemStackHandler(data.size), data.blockedInventorySlot)
        }
    }

    /**
     * A player without a backpackUser gets false.
     */
    override fun func_75145_c(playerIn: PlayerEntity): Boolean =
        playerIn.backpackUser?.canInteractWithBackpackContainer(backpackId) ?: false

    /**
     * The base class runs first and handles the client side; this adds the server side.
     */
    override fun onContainerClosed(player: PlayerEntity) {
        super.onContainerClosed(player)
        (player as? ServerPlayerEntity).backpackUser?.closeBackpack(backpackId)
    }

    class Provider(private val data: BackpackData, private val blockedInvSlot: Int) : INamedContainerProvider {
        /**
         * The container's slots write straight into data.inventory, since the handler object
         * itself is passed in.
         */
        override fun createMenu(id: Int, inventory: PlayerInventory, player: PlayerEntity): Container =
            OpenedBackpackContainer(id, data.uuid, inventory, data.inventory, blockedInvSlot)

        /**
         * The window title is the backpack's display name.
         */
        override fun func_145748_c_(): ITextComponent = data.displayName
    }
}
