/*
 * Handles the client side of backpacks: it turns the open-backpack key and right-clicks on
 * backpack items in the local player's inventory into OpenBackpackIntentPacket requests, adds
 * backpack render layers to player and mob renderers, and finds which backpacks a client player
 * has equipped. initialize must run once before use, because it registers the built-in chest-slot
 * extractor and all the layers. getEquippedBackpacks then reads the shared extractor queue that
 * addEquippedExtractor fills.
 */
package coffee.injected.improvedbackpacks.client

import coffee.injected.improvedbackpacks.backpack.access.EquippedBackpackExtractor
import coffee.injected.improvedbackpacks.backpack.data.isBackpack
import coffee.injected.improvedbackpacks.capability.player.backpackUser
import coffee.injected.improvedbackpacks.capability.player.hasOpenedBackpack
import coffee.injected.improvedbackpacks.client.layer.BeeBackpackLayer
import coffee.injected.improvedbackpacks.client.layer.EndermanBackpackLayer
import coffee.injected.improvedbackpacks.client.layer.HumanoidBackpackLayer
import coffee.injected.improvedbackpacks.client.layer.PlayerBackpackLayer
import coffee.injected.improvedbackpacks.client.layer.VillagerBackpackLayer
import coffee.injected.improvedbackpacks.client.registry.IBKeyBindings
import coffee.injected.improvedbackpacks.item.BackpackItem
import coffee.injected.improvedbackpacks.network.OpenBackpackIntentPacket
import coffee.injected.improvedbackpacks.registry.IBNetwork
import coffee.injected.improvedbackpacks.util.orNull
import coffee.injected.improvedbackpacks.util.opt
import java.util.Comparator
import java.util.Optional
import java.util.PriorityQueue
import kotlin.Pair
import net.minecraft.client.Minecraft
import net.minecraft.client.entity.player.AbstractClientPlayerEntity
import net.minecraft.client.gui.screen.inventory.ContainerScreen
import net.minecraft.client.renderer.entity.BeeRenderer
import net.minecraft.client.renderer.entity.DrownedRenderer
import net.minecraft.client.renderer.entity.EndermanRenderer
import net.minecraft.client.renderer.entity.EvokerRenderer
import net.minecraft.client.renderer.entity.HuskRenderer
import net.minecraft.client.renderer.entity.PiglinRenderer
import net.minecraft.client.renderer.entity.PillagerRenderer
import net.minecraft.client.renderer.entity.SkeletonRenderer
import net.minecraft.client.renderer.entity.StrayRenderer
import net.minecraft.client.renderer.entity.VillagerRenderer
import net.minecraft.client.renderer.entity.VindicatorRenderer
import net.minecraft.client.renderer.entity.WanderingTraderRenderer
import net.minecraft.client.renderer.entity.WitchRenderer
import net.minecraft.client.renderer.entity.WitherSkeletonRenderer
import net.minecraft.client.renderer.entity.ZombieRenderer
import net.minecraft.client.renderer.entity.ZombieVillagerRenderer
import net.minecraft.entity.EntityType
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.inventory.EquipmentSlotType
import net.minecraft.item.ItemStack
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.client.event.InputEvent
import net.minecraftforge.event.TickEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

@OnlyIn(Dist.CLIENT)
object ClientBackpackManager {
    // highest priority first
    private val equippedExtractors: PriorityQueue<EquippedBackpackExtractor> =
        PriorityQueue(Comparator.comparingInt<EquippedBackpackExtractor> { -it.priority })

    /**
     * Event handlers; each one returns without sending anything as soon as one of its checks
     * fails.
     */
    @Suppress("unused")
    object Listener {
        @SubscribeEvent
        fun onClientTick(event: TickEvent.ClientTickEvent) {
            val mc = Minecraft.func_71410_x()
            // Only the END phase is handled, so the key is checked once per client tick instead of
            // twice.
            if (event.phase == TickEvent.Phase.END) {
                // Runs only when this keybinding check returns true; the request then carries slot
                // -1, which lies outside the 0–35 main-inventory indices that onMouseClick sends.
                if (IBKeyBindings.OPEN_BACKPACK.func_151468_f()) {
                    // A null backpackUser, or a backpack that is already open, ends the tick with
                    // no packet, so no new request goes out while one is open.
                    val user = mc.field_71439_g.backpackUser

                    // fast fail if the player doesn't have a backpack user or already has one open
                    if (user == null || user.hasOpenedBackpack) {
                        return
                    }

                    // let the server know that we want to open our backpack
                    IBNetwork.channel.sendToServer(OpenBackpackIntentPacket(-1))
                }
            }
        }

        // Works on raw mouse input, before any screen handles it; only right-button presses (GLFW
        // button 1, action 1) over a backpack in the local player's main inventory are taken over.
        @SubscribeEvent
        fun onMouseClick(event: InputEvent.RawMouseEvent) {
            if (event.button == 1 && event.action == 1) {
                // if the mouse isn't clicking on a slot then return
                val screen = Minecraft.func_71410_x().field_71462_r as? ContainerScreen<*> ?: return
                val slot = screen.slotUnderMouse ?: return

                // if the player looking in isn't the local player then return
                val inventory = slot.field_75224_c as? PlayerInventory ?: return
                val player = inventory.field_70458_d
                if (player != Minecraft.func_71410_x().field_71439_g) {
                    return
                }

                // if the slot isn't in the player's main inventory then return
                if (slot.slotIndex >= 36) {
                    // PlayerInventory indices 36 and up are armor and offhand, so a backpack worn
                    // in the chest slot (index 38) cannot be opened by clicking it here.
                    return
                }

                val item = slot.func_75211_c()
                // Only BackpackItem stacks are handled; any other item leaves the event untouched,
                // so the screen's normal right-click still runs.
                if (item.func_77973_b() is BackpackItem) {
                    // Cancelling keeps the screen from also treating this press as an ordinary
                    // slot click.
                    event.isCanceled = true
                    // The slot index sent is the PlayerInventory index 0–35, e.g. 0 for the first
                    // hotbar slot.
                    IBNetwork.channel.sendToServer(OpenBackpackIntentPacket(slot.slotIndex))
                }
            }
        }
    }

    /**
     * Call this once; each call appends another chest extractor and another layer on every
     * renderer below, so repeated calls duplicate both. The priority-100 extractor reads the armor
     * list at the CHEST slot's index and keeps the stack only when the isBackpack check with false
     * passes.
     */
    fun initialize() {
        // standard backpack wearing storage
        addEquippedExtractor(100) { p -> p.field_71071_by.field_70460_b[EquipmentSlotType.CHEST.func_188454_b()].takeIf { it isBackpack false }.opt }

        // skinMap holds the player skin renderers and field_78729_o is keyed by EntityType; each
        // lookup goes through as? and ?.let, so a missing or differently typed renderer is skipped
        // instead of throwing.
        val rm = Minecraft.func_71410_x().func_175598_ae()

        // here we add our custom backpack model layer renderers
        rm.skinMap["default"]?.let { it.func_177094_a(PlayerBackpackLayer(it)) }

        // Layers belong to a single renderer, so the slim skin renderer needs a layer of its own.
        rm.skinMap["slim"]?.let { it.func_177094_a(PlayerBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_226289_e_] as? BeeRenderer)?.let { it.func_177094_a(BeeBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200725_aD] as? ZombieRenderer)?.let { it.func_177094_a(HumanoidBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200763_C] as? HuskRenderer)?.let { it.func_177094_a(HumanoidBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_204724_o] as? DrownedRenderer)?.let { it.func_177094_a(HumanoidBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200741_ag] as? SkeletonRenderer)?.let { it.func_177094_a(HumanoidBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200750_ap] as? StrayRenderer)?.let { it.func_177094_a(HumanoidBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200722_aA] as? WitherSkeletonRenderer)?.let { it.func_177094_a(HumanoidBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200803_q] as? EndermanRenderer)?.let { it.func_177094_a(EndermanBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_233591_ai_] as? PiglinRenderer)?.let { it.func_177094_a(HumanoidBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_233592_ba_] as? PiglinRenderer)?.let { it.func_177094_a(HumanoidBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200756_av] as? VillagerRenderer)?.let { it.func_177094_a(VillagerBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200727_aF] as? ZombieVillagerRenderer)?.let { it.func_177094_a(VillagerBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_220351_aK] as? WanderingTraderRenderer)?.let { it.func_177094_a(VillagerBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200759_ay] as? WitchRenderer)?.let { it.func_177094_a(VillagerBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_220350_aJ] as? PillagerRenderer)?.let { it.func_177094_a(VillagerBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200758_ax] as? VindicatorRenderer)?.let { it.func_177094_a(VillagerBackpackLayer(it)) }

        (rm.field_78729_o[EntityType.field_200806_t] as? EvokerRenderer)?.let { it.func_177094_a(VillagerBackpackLayer(it)) }
    }

    /**
     * Returns null when no extractor finds a stack, (first, null) for one hit, and (first, second)
     * for two or more, stopping at the second hit; e.g. with only the chest extractor and a
     * backpack on the chest, the result is (that stack, null).
     */
    fun getEquippedBackpacks(player: AbstractClientPlayerEntity): Pair<ItemStack, ItemStack?>? {
        var foundBackpack: ItemStack? = null
        for (extractor in equippedExtractors) {
            // An empty Optional from an extractor is skipped; it does not end the search.
            val backpack = extractor.getEquippedBackpack(player).orNull() ?: continue
            if (foundBackpack != null) {
                // Extractors after the second hit are never asked.
                return foundBackpack to backpack
            }
            foundBackpack = backpack
        }

        foundBackpack ?: return null

        return foundBackpack to null
    }

    /**
     * Extractors are never removed or deduplicated; two with the same priority are both kept, and
     * the comparator puts larger priorities at the head, e.g. 100 ahead of 50.
     */
    @OnlyIn(Dist.CLIENT)
    fun addEquippedExtractor(priority: Int, slot: (AbstractClientPlayerEntity) -> Optional<ItemStack>) {
        equippedExtractors.add(EquippedBackpackExtractor(priority, slot))
    }
}
