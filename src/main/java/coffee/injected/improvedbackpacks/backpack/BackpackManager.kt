/*
 * Keeps the two registries the rest of the backpack code looks things up in, and forwards game
 * events to per-entity backpack capabilities. Keybind accessors are kept ordered by descending
 * priority, and getBackpackSlotByKeybind returns the slot of the first one that finds a backpack.
 * Backpack givers map each entity type to one EntityBackpackGiver. initialize fills both
 * registries and has to run before either lookup is used. tryRenameHeldBackpack checks the held
 * stack's id and the level cost before it changes anything, and the nested Listener only forwards
 * events, to backpackUser for players and backpackOwner for living entities.
 */
package coffee.injected.improvedbackpacks.backpack

import coffee.injected.improvedbackpacks.backpack.access.KeybindBackpackAccessor
import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.backpack.data.isBackpack
import coffee.injected.improvedbackpacks.backpack.giver.EntityBackpackGiver
import coffee.injected.improvedbackpacks.backpack.slot.BackpackSlot
import coffee.injected.improvedbackpacks.backpack.slot.ChestplateBackpackSlot
import coffee.injected.improvedbackpacks.backpack.slot.OffHandBackpackSlot
import coffee.injected.improvedbackpacks.capability.mob.backpackOwner
import coffee.injected.improvedbackpacks.capability.player.backpackUser
import coffee.injected.improvedbackpacks.registry.IBConfig
import coffee.injected.improvedbackpacks.registry.IBCriteriaTriggers
import coffee.injected.improvedbackpacks.util.opt
import coffee.injected.improvedbackpacks.util.orNull
import java.util.Optional
import java.util.UUID
import net.minecraft.entity.Entity
import net.minecraft.entity.EntityType
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.inventory.EquipmentSlotType
import net.minecraft.item.DyeColor
import net.minecraft.item.DyeColor.*
import net.minecraft.util.Hand
import net.minecraft.util.text.StringTextComponent
import net.minecraftforge.event.TickEvent
import net.minecraftforge.event.entity.EntityJoinWorldEvent
import net.minecraftforge.event.entity.living.LivingDeathEvent
import net.minecraftforge.event.entity.living.LivingDropsEvent
import net.minecraftforge.event.entity.player.PlayerContainerEvent
import net.minecraftforge.event.entity.player.PlayerEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

object BackpackManager {
    // kept sorted, highest priority first
    private val keybindAccessors = mutableListOf<KeybindBackpackAccessor>()
    /**
     * One giver per entity type; registering a type a second time replaces its earlier giver.
     */
    private val backpackGivers = HashMap<EntityType<*>, EntityBackpackGiver<*>>()

    /**
     * Each accessor's takeIf gives null unless the stack in its slot passes the isBackpack test,
     * and getBackpackSlotByKeybind then tries the next accessor.
     */
    fun initialize() {
        // standard backpack wearing storage, then the off hand
        addKeybindAccessor(100) { p ->
            ChestplateBackpackSlot.takeIf { p.field_71071_by.field_70460_b[EquipmentSlotType.CHEST.func_188454_b()] isBackpack false }.opt
        }
        addKeybindAccessor(50) { p -> OffHandBackpackSlot.takeIf { p.func_184586_b(Hand.OFF_HAND) isBackpack false }.opt }

        // every mob that has a backpack layer in ClientBackpackManager
        addBackpackGivers(arrayOf(BROWN, GREEN, GRAY), 9..18, 0.05f,
            EntityType.field_200725_aD, EntityType.field_200763_C, EntityType.field_204724_o, EntityType.field_200727_aF)
        addBackpackGivers(arrayOf(WHITE, LIGHT_GRAY, GRAY), 9..18, 0.05f, EntityType.field_200741_ag, EntityType.field_200750_ap)
        addBackpackGivers(arrayOf(BLACK, GRAY), 18..27, 0.05f, EntityType.field_200722_aA)
        addBackpackGivers(arrayOf(BLACK, PURPLE, MAGENTA), 9..27, 0.05f, EntityType.field_200803_q)
        addBackpackGivers(arrayOf(YELLOW, ORANGE, RED), 9..18, 0.1f, EntityType.field_233591_ai_, EntityType.field_233592_ba_)
        addBackpackGivers(arrayOf(BROWN, WHITE, LIME), 9..18, 0.1f, EntityType.field_200756_av)
        // This group has the highest chance value, 0.5, ten times the 0.05 that five of the groups
        // use.
        addBackpackGivers(arrayOf(BLUE, LIGHT_BLUE, CYAN), 18..27, 0.5f, EntityType.field_220351_aK)
        addBackpackGivers(arrayOf(PURPLE, GREEN), 9..18, 0.1f, EntityType.field_200759_ay)
        addBackpackGivers(arrayOf(GRAY, BLACK), 9..18, 0.05f, EntityType.field_220350_aJ, EntityType.field_200758_ax, EntityType.field_200806_t)
        // The smallest slot range, 1..3, and the smallest chance value, 0.02, of all the groups.
        addBackpackGivers(arrayOf(YELLOW, BLACK), 1..3, 0.02f, EntityType.field_226289_e_)
    }

    /**
     * Any caller may add an accessor after initialize, because the list is re-sorted on each add.
     * sortByDescending is stable, so accessors with equal priority keep the order they were added
     * in.
     */
    fun addKeybindAccessor(priority: Int, slot: (ServerPlayerEntity) -> Optional<out BackpackSlot>) {
        keybindAccessors += KeybindBackpackAccessor(priority, slot)
        keybindAccessors.sortByDescending { it.priority }
    }

    /**
     * The slot of the first accessor, by priority, that finds a backpack on the player.
     */
    fun getBackpackSlotByKeybind(player: ServerPlayerEntity): BackpackSlot? =
        keybindAccessors.firstNotNullOfOrNull { it.getBackpackSlot(player).orNull() }

    /**
     * Every type in one call gets its own giver, but all of these givers share the same colors
     * array, slot range and chance.
     */
    private fun addBackpackGivers(colors: Array<DyeColor>, slots: IntRange, chance: Float, vararg types: EntityType<out Entity>) {
        types.forEach { backpackGivers[it] = EntityBackpackGiver(it, colors, slots, chance) }
    }

    /**
     * Null when no giver was registered for the type.
     */
    fun getBackpackGiver(type: EntityType<*>): EntityBackpackGiver<*>? = backpackGivers[type]

    /**
     * Renames the backpack in the main hand if it has [backpackId] and the player can pay the levels.
     */
    fun tryRenameHeldBackpack(player: ServerPlayerEntity, backpackId: UUID, name: String) {
        val stack = player.func_184586_b(Hand.MAIN_HAND)
        // A main-hand stack whose id differs from backpackId is left alone, for example when the
        // player changed items while the rename screen was open.
        if (BackpackData.getUUID(stack) != backpackId) return
        val cost = IBConfig.backpackRenameLevelCost
        // Creative players skip the level check and pay nothing. With a cost of 5, a survival
        // player at level 4 is refused and keeps the old name.
        if (!player.isCreative && player.experienceLevel < cost) return

        // The stack that setName returns is the one that goes back into the hand.
        player.func_184611_a(Hand.MAIN_HAND, BackpackData.setName(stack, StringTextComponent(name)))
        // Levels are taken only after the new name is in place.
        if (!player.isCreative) player.addExperienceLevel(-cost)
        IBCriteriaTriggers.BACKPACK_RENAME.trigger(player)
    }

    /**
     * Calls the hooks BackpackUser and BackpackOwner document on their game events.
     */
    object Listener {
        @SubscribeEvent
        fun onPlayerTick(event: TickEvent.PlayerTickEvent) {
            // PlayerTickEvent fires in both the START and END phases, so checking for END makes
            // tick run once per player per tick.
            if (event.phase == TickEvent.Phase.END) event.player.backpackUser?.tick()
        }

        @SubscribeEvent
        fun onPlayerJoin(event: PlayerEvent.PlayerLoggedInEvent) {
            event.player.backpackUser?.onPlayerJoin()
        }

        @SubscribeEvent
        fun onPlayerLeave(event: PlayerEvent.PlayerLoggedOutEvent) {
            event.player.backpackUser?.onPlayerLeave()
        }

        /**
         * Every living death arrives here, and the cast passes null for any entity that is not a
         * player.
         */
        @SubscribeEvent
        fun onLivingDeath(event: LivingDeathEvent) {
            (event.entityLiving as? PlayerEntity).backpackUser?.onPlayerDeath()
        }

        @SubscribeEvent
        fun onPlayerRespawn(event: PlayerEvent.PlayerRespawnEvent) {
            event.player.backpackUser?.onPlayerRespawn()
        }

        @SubscribeEvent
        fun onPlayerChangeDimension(event: PlayerEvent.PlayerChangedDimensionEvent) {
            event.player.backpackUser?.onPlayerChangeDimension()
        }

        /**
         * Only server players are forwarded, so onContainerOpen runs only for the server's copy of
         * the player.
         */
        @SubscribeEvent
        fun onContainerOpen(event: PlayerContainerEvent.Open) {
            (event.player as? ServerPlayerEntity).backpackUser?.onContainerOpen(event.container)
        }

        @SubscribeEvent
        fun onJoinWorld(event: EntityJoinWorldEvent) {
            (event.entity as? LivingEntity).backpackOwner?.onJoinWorld()
        }

        @SubscribeEvent
        fun onLivingDrops(event: LivingDropsEvent) {
            // The whole drops event is passed on, so the owner gets the drop list as well as the
            // entity.
            event.entityLiving.backpackOwner?.onDeath(event)
        }
    }
}
