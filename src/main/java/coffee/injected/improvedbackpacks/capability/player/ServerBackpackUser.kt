/*
 * Keeps the server-side backpack state for one player, which is at most one opened backpack, saves
 * it to NBT, copies it when the player is cloned, and closes it on join, leave and death. Opening
 * gives the data a fresh UUID, hands it to the slot, records it, tells the client and opens the
 * container. Closing clears the record first, rebuilds the item and returns it to its slot or the
 * fallback slot. It then wipes stray backpack stacks from the inventory and open container.
 */
package coffee.injected.improvedbackpacks.capability.player

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.backpack.data.OpenedBackpack
import coffee.injected.improvedbackpacks.backpack.data.isBackpack
import coffee.injected.improvedbackpacks.backpack.slot.BackpackSlot
import coffee.injected.improvedbackpacks.backpack.slot.FallbackBackpackSlot
import coffee.injected.improvedbackpacks.container.OpenedBackpackContainer
import coffee.injected.improvedbackpacks.network.ClosedBackpackPacket
import coffee.injected.improvedbackpacks.network.OpenedBackpackPacket
import coffee.injected.improvedbackpacks.network.OpenedEnderBackpackPacket
import coffee.injected.improvedbackpacks.registry.IBCriteriaTriggers
import coffee.injected.improvedbackpacks.registry.IBNetwork
import coffee.injected.improvedbackpacks.registry.IBSounds
import coffee.injected.improvedbackpacks.util.send

import java.util.UUID
import kotlin.math.cos
import kotlin.math.sin

import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.inventory.EnderChestInventory
import net.minecraft.inventory.container.ChestContainer
import net.minecraft.inventory.container.Container
import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.SoundCategory
import net.minecraft.util.SoundEvent
import net.minecraft.world.server.ServerWorld

class ServerBackpackUser(val player: ServerPlayerEntity) : BackpackUser {

    /**
     * Null when nothing is open. While it is set, tryOpenBackpack refuses a second backpack. It is
     * also the source of openedBackpackId.
     */
    private var openedBackpack: OpenedBackpack? = null



    /**
     * closeBackpack ignores the id it is given and closes whatever is open, so a backpack restored
     * by deserializeNBT is put back silently here.
     */
    override fun onPlayerJoin() = closeBackpack(openedBackpackId, playEffects = false)

    override fun tick() {

    }

    override fun onPlayerLeave() = closeBackpack(openedBackpackId, playEffects = false)

    override fun onPlayerDeath() = closeBackpack(openedBackpackId, playEffects = false)

    /**
     * True for a stack passing isBackpack(true) when nothing is open or its UUID differs from the
     * opened backpack's. Any other stack is never illegal.
     */
    fun isIllegalOpenedBackpack(stack: ItemStack) = when {
        stack.isBackpack(true) -> {
            val openedBackpack = openedBackpack
            openedBackpack == null
                    || !stack.isBackpack(openedBackpack.data.uuid, null)
        }

        else -> false
    }

    override fun deserializeNBT(nbt: CompoundNBT) {
        if (nbt.contains("opened_backpack")) {
            val backpackNBT = nbt.getCompound("opened_backpack")
            val backpackData = BackpackData.deserializeNBT(backpackNBT)
            // NBT does not store the slot, so a restored backpack uses FallbackBackpackSlot and is
            // returned through it when closed.
            openedBackpack = OpenedBackpack(FallbackBackpackSlot, backpackData)
        }
    }

    override fun cloneFrom(originalData: BackpackUser) {
        if (originalData is ServerBackpackUser) {
            // Copies the same OpenedBackpack reference, so the new user closes the backpack the
            // old one had open.
            openedBackpack = originalData.openedBackpack
        }
    }

    override fun serializeNBT() = CompoundNBT().also { nbt ->
        openedBackpack?.let { openedBackpack ->
            nbt.put("opened_backpack", openedBackpack.data.serializeNBT())
        }
    }



    /**
     * Empties the player's inventory and the container of opened backpacks which should not be present.
     */
    fun scanContainerForIllegalBackpacks(container: Container?) {
        // Checks go through player.backpackUser rather than this object. Nothing is scanned when
        // it is null.
        val user = player.backpackUser ?: return

        for (slotIndex in 0 until player.inventory.sizeInventory) {
            val stack = player.inventory.getStackInSlot(slotIndex)
            if (user.isIllegalOpenedBackpack(stack)) {
                player.inventory.setInventorySlotContents(slotIndex, ItemStack.EMPTY)
            }
        }

        // A null container skips this pass, so only the player inventory is cleaned.
        container?.inventorySlots?.forEach { slot ->
            val stack = slot.stack
            if (user.isIllegalOpenedBackpack(stack)) {
                slot.putStack(ItemStack.EMPTY)
            }
        }
    }

    override fun closeBackpack(backpackId: UUID?, playEffects: Boolean) {
        val openedBackpack = openedBackpack ?: return

        // The field is cleared before the item is returned. This makes a re-entrant close stop at
        // the guard above, and the later scan then sees no opened backpack.
        openedBackpack.also { this.openedBackpack = null }.run {
            data.updateMetadata()

            if (data.metadata.isBackpackFull()) {
                IBCriteriaTriggers.FULL_BACKPACK.trigger(player)
            }

            val backpackItem = data.createBackpackItem()

            // If the original slot rejects the item, the fallback slot gets a try.
            if (!slot.tryPutBackpack(this@ServerBackpackUser, data, backpackItem)) {
                FallbackBackpackSlot.tryPutBackpack(this@ServerBackpackUser, data, backpackItem)
            }
        }

        scanContainerForIllegalBackpacks(player.openContainer)

        val openedBackpackId = openedBackpack.data.uuid
        // The GUI is closed only when it shows this exact backpack. Any other open container stays
        // open.
        if (player.openContainer.let { container ->
                container is OpenedBackpackContainer
                        && container.backpackId == openedBackpackId
            }) {
            player.closeContainer()
        }

        sendPacket(ClosedBackpackPacket(openedBackpackId))

        if (playEffects) {
            // The pitch is random between 0.85 and 1.25.
            playSound(IBSounds.CLOSE_BACKPACK, 1f, 0.85f + player.rng.nextFloat() * 0.4f)
        }
    }

    /**
     * Opens the backpack stored in [slot], if there is one.
     */
    fun tryOpenBackpackInSlot(slot: BackpackSlot): Boolean {
        val data = slot.getBackpackDataIn(this)
        return data != null && tryOpenBackpack(slot, data)
    }

    /**
     * Opens [data] from [slot].
     *
     * Does nothing if a backpack is already opened or the [BackpackSlot] could not accept the opened backpack.
     */
    private fun tryOpenBackpack(slot: BackpackSlot, data: BackpackData): Boolean {
        // can't open multiple backpacks at a time
        if (openedBackpack != null) {
            return false
        }

        // Every opening gets a new UUID. isIllegalOpenedBackpack matches stacks against this
        // value.
        data.uuid = UUID.randomUUID()

        // abort opening backpack if the slot could not accept it
        if (!slot.tryPutOpenedBackpack(this, data)) {
            // The backpack is not recorded and no packet is sent when the slot refuses it.
            return false
        }

        openedBackpack = OpenedBackpack(slot, data)

        // The same blocked slot goes to the client packet and the container, so both sides agree
        // on it.
        val blockedInvSlot = slot.getBlockedPlayerInventorySlot()

        if (data.upgrades.isMaxUpgraded) {
            IBCriteriaTriggers.BACKPACK_MAX_UPGRADE.trigger(player)
        }

        sendPacket(OpenedBackpackPacket(
            data.uuid,
            data.color,
            data.metadata.slots,
            data.upgrades,
            blockedInvSlot
        ))

        data.handleOpening(player.world as ServerWorld, player)

        player.openContainer(OpenedBackpackContainer.Provider(data, blockedInvSlot))

        playSound(IBSounds.OPEN_BACKPACK, 1f, 0.85f + player.rng.nextFloat() * 0.4f)
        return true
    }

    /**
     * Returns false when nothing is open.
     */
    override fun canInteractWithBackpackContainer(backpackId: UUID)
            = openedBackpack?.slot?.hasBackpackIn(this, backpackId, true) ?: false

    override val openedBackpackId get() = openedBackpack?.data?.uuid

    fun onContainerOpen(container: Container) {
        scanContainerForIllegalBackpacks(container)

        // Only chest containers backed by an ender chest inventory trigger this packet.
        if (container is ChestContainer && container.lowerChestInventory is EnderChestInventory) {
            sendPacket(OpenedEnderBackpackPacket(container.windowId))
        }
    }

    /**
     * Plays a sound with a source at the player's head.
     */
    private fun playSound(event: SoundEvent, volume: Float, pitch: Float) {
        // The source sits 0.5 blocks to the side of the head's facing direction. For example, a
        // yaw of 0 gives 90°, so x = 0 and z = 0.5, at eye height.
        val yaw = Math.toRadians(player.rotationYawHead + 90.0)
        val x = cos(yaw) * 0.5
        val z = sin(yaw) * 0.5

        player.world.playSound(
            null,
            player.posX + x,
            player.posY + player.eyeHeight,
            player.posZ + z,
            event, SoundCategory.PLAYERS,
            volume,
            pitch
        )
    }

    /**
     * Sends a packet to the client connected to [player].
     */
    private fun <MSG> sendPacket(message: MSG) {
        player.send(IBNetwork.channel, message)
    }

}
