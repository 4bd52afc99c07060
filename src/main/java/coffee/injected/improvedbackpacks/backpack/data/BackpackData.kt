/*
 * Holds one backpack's state (identity, color, optional name, item inventory, upgrades, metadata,
 * a pending loot table and the stack it came from) and moves it between NBT tags and item stacks.
 * The companion reads the "backpack_data" tag of a stack, either building a full object through
 * fromNBT or reading single fields without one. toNBT writes the tag back at one of three levels
 * of detail, chosen by where it goes. handleOpening fills the inventory from the loot table and
 * then drops the table, so later writes no longer carry it. resize and addPocket grow the
 * inventory up to 63 slots and refresh metadata after each change.
 */
package coffee.injected.improvedbackpacks.backpack.data

import coffee.injected.improvedbackpacks.item.BackpackItem
import coffee.injected.improvedbackpacks.item.OpenedBackpackItem
import coffee.injected.improvedbackpacks.item.PocketType
import coffee.injected.improvedbackpacks.item.slotsPerPocket
import coffee.injected.improvedbackpacks.registry.IBConfig
import coffee.injected.improvedbackpacks.registry.IBItems
import coffee.injected.improvedbackpacks.util.get
import coffee.injected.improvedbackpacks.util.getIntOrNull
import coffee.injected.improvedbackpacks.util.getItemStack
import coffee.injected.improvedbackpacks.util.getStringOrNull
import coffee.injected.improvedbackpacks.util.getTextComponent
import coffee.injected.improvedbackpacks.util.getUUIDOrNull
import coffee.injected.improvedbackpacks.util.putItemStack
import coffee.injected.improvedbackpacks.util.putTextComponent
import coffee.injected.improvedbackpacks.util.set
import net.minecraft.advancements.CriteriaTriggers
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.item.DyeColor
import net.minecraft.item.ItemStack
import net.minecraft.loot.LootContext
import net.minecraft.loot.LootParameterSets
import net.minecraft.loot.LootParameters
import net.minecraft.nbt.CompoundNBT
import net.minecraft.util.ResourceLocation
import net.minecraft.util.math.vector.Vector3d
import net.minecraft.util.text.ITextComponent
import net.minecraft.util.text.TranslationTextComponent
import net.minecraft.world.server.ServerWorld
import net.minecraftforge.items.ItemStackHandler
import net.minecraftforge.items.wrapper.RecipeWrapper
import java.util.UUID

class BackpackData(
    var uuid: UUID,
    val color: DyeColor,
    var name: ITextComponent?,
    val inventory: ItemStackHandler,
    val upgrades: UpgradeData,
    val metadata: MetaData,
    var lootTable: ResourceLocation?,
    val sourceStack: ItemStack?,
) {
    /**
     * Without a custom name, falls back to the translation key of the closed backpack item
     * registered for this color's dye id.
     */
    val displayName: ITextComponent
        get() = name ?: TranslationTextComponent(IBItems.BACKPACKS[color.func_196059_a()].func_77658_a())

    /**
     * Rolls the loot table into the inventory at most once: lootTable is nulled at the end, so a
     * second call does nothing, and the trigger also fires only on that first call.
     */
    fun handleOpening(world: ServerWorld, player: ServerPlayerEntity) {
        lootTable?.let { key ->
            CriteriaTriggers.field_232608_N_.func_235478_a_(player, key)

            val server = world.func_73046_m()
            val table = server.func_200249_aQ().func_186521_a(key)
            // The context carries the player's luck, the player as entity and the player's
            // position as origin, which the parameter set passed below expects.
            val builder = LootContext.Builder(world)
                .func_186469_a(player.func_184817_da())
                .func_216015_a(LootParameters.field_216281_a, player)
                .func_216015_a(
                    LootParameters.field_237457_g_,
                    Vector3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()),
                )

            // Loot goes straight into the inventory through the wrapper; an
            // IllegalArgumentException is only printed, and the table is still cleared afterwards.
            try {
                table.func_216118_a(
                    RecipeWrapper(inventory),
                    builder.func_216022_a(LootParameterSets.field_216261_b),
                )
            } catch (error: IllegalArgumentException) {
                error.printStackTrace()
            }

            lootTable = null
        }
    }

    /**
     * Picks which fields toNBT writes; see toNBT for the split.
     */
    private enum class SerializationType {
        FULL_DATA,
        OPENED_BACKPACK,
        BACKPACK,
    }

    fun serializeNBT(): CompoundNBT {
        val nbt = CompoundNBT()
        toNBT(nbt, SerializationType.FULL_DATA)
        return nbt
    }

    /**
     * uuid, name and upgrades are always written; color and source only for FULL_DATA; inventory,
     * metadata and loot_table for every type but OPENED_BACKPACK, so an opened item's tag holds no
     * items.
     */
    private fun toNBT(nbt: CompoundNBT, type: SerializationType) {
        nbt["uuid"] = uuid
        name?.let { nbt.putTextComponent("name", it) }
        nbt["upgrades"] = upgrades.serializeNBT()

        if (type == SerializationType.FULL_DATA) {
            nbt["color"] = color.func_196059_a()
            sourceStack?.let { nbt.putItemStack("source", it) }
        }

        if (type != SerializationType.OPENED_BACKPACK) {
            nbt["inventory"] = inventory.serializeNBT()
            nbt["metadata"] = metadata.serializeNBT()
            lootTable?.let { nbt["loot_table"] = it.toString() }
        }
    }

    /**
     * Reading this tag back through fromNBT would yield an empty inventory of the default size and
     * WHITE color unless the item is a BackpackItem.
     */
    fun createOpenedBackpackItem(): ItemStack {
        val stack = ItemStack(IBItems.OPENED_BACKPACKS[color.func_196059_a()])
        toNBT(stack.func_190925_c("backpack_data"), SerializationType.OPENED_BACKPACK)
        return stack
    }

    fun createBackpackItem(): ItemStack {
        // Copies the original stack, when known, so its other tags survive; only keys inside
        // "backpack_data" are overwritten.
        val stack = sourceStack?.func_77946_l() ?: ItemStack(IBItems.BACKPACKS[color.func_196059_a()])
        toNBT(stack.func_190925_c("backpack_data"), SerializationType.BACKPACK)
        return stack
    }

    fun updateMetadata() {
        metadata.updateFrom(inventory)
    }

    init {
        // Inventories above the maximum are trimmed down to it
        if (size > MAX_BACKPACK_SIZE) resize(MAX_BACKPACK_SIZE)
    }

    val size get() = inventory.slots

    /**
     * Shrinking throws only for targets below 63; larger targets are clamped. Example: a 70-slot
     * inventory and resize(63) keep slots 0..62 and drop the last 7 stacks, while resize(40) on 45
     * slots throws.
     */
    fun resize(size: Int) {
        // Shrinking is only rejected when the target is below the maximum size
        if (size < MAX_BACKPACK_SIZE) {
            require(size >= this.size) { "New size can not be less than previous" }
        }

        // Stacks are copied out first because setSize replaces the slot list and leaves every slot
        // empty.
        val content = (0 until this.size).map { inventory[it] }
        val fixedSize = size.coerceAtMost(MAX_BACKPACK_SIZE)
        inventory.setSize(fixedSize)
        content.take(fixedSize).forEachIndexed(inventory::setStackInSlot)
        updateMetadata()
    }

    fun addPocket(type: PocketType) {
        // Example: 27 slots and a pocket type worth 9 slots give resize(36).
        val newInventorySize = inventory.slots + type.slotsPerPocket
        upgrades.add(type)
        resize(newInventorySize)
    }

    companion object {
        const val MAX_BACKPACK_SIZE: Int = 63

        /**
         * A fresh random uuid; metadata is sized to match the new inventory.
         */
        fun empty(
            color: DyeColor,
            size: Int = IBConfig.defaultBackpackSize,
        ): BackpackData {
            val uuid = UUID.randomUUID()
            return BackpackData(
                uuid = uuid,
                color = color,
                name = null,
                inventory = ItemStackHandler(size),
                upgrades = UpgradeData(),
                metadata = MetaData.empty(size),
                lootTable = null,
                sourceStack = null,
            )
        }

        /**
         * Builds the object from a tag and an optional source stack; a null tag gives an empty
         * default-sized backpack with a random uuid.
         */
        private fun fromNBT(nbt: CompoundNBT?, fromStack: ItemStack?): BackpackData {
            val uuid = nbt?.getUUIDOrNull("uuid") ?: UUID.randomUUID()
            // The handler starts at the default size; the stored inventory tag then sets its real
            // slot count.
            val inventory = ItemStackHandler(IBConfig.defaultBackpackSize).apply {
                if (nbt != null) {
                    deserializeNBT(nbt.func_74775_l("inventory"))
                }
            }
            val upgrades = UpgradeData.deserializeNBT(nbt?.func_74775_l("upgrades"))
            // Sized from inventory.slots after the inventory has been read, so metadata matches
            // the stored size.
            val metadata = MetaData.deserializeNBT(nbt?.func_74775_l("metadata"), inventory.slots)
            val lootTable = nbt?.getStringOrNull("loot_table")?.let { ResourceLocation(it) }
            // Color order: stored dye id, then the stack's item color, then WHITE.
            val color = nbt?.getIntOrNull("color")?.let(DyeColor::func_196056_a)
                ?: (fromStack?.func_77973_b() as? BackpackItem)?.color
                ?: DyeColor.WHITE
            // A custom name on the stack takes priority over the name stored in the tag.
            val name = when {
                fromStack != null && fromStack.func_82837_s() -> fromStack.func_200301_q()
                else -> nbt?.getTextComponent("name")
            }
            // The kept copy has its custom name cleared and its "backpack_data" removed, so it
            // holds only the stack's other data; the stored "source" is used only when no stack is
            // given.
            val sourceStack = fromStack?.func_77946_l()?.also {
                it.func_135074_t()
                it.func_77978_p()?.func_82580_o("backpack_data")
            } ?: nbt?.getItemStack("source")

            return BackpackData(
                uuid = uuid,
                color = color,
                name = name,
                inventory = inventory,
                upgrades = upgrades,
                metadata = metadata,
                lootTable = lootTable,
                sourceStack = sourceStack,
            )
        }

        /**
         * No stack is passed, so color and source come only from the tag.
         */
        fun deserializeNBT(nbt: CompoundNBT): BackpackData {
            return fromNBT(nbt, null)
        }

        fun extract(stack: ItemStack): BackpackData? {
            if (stack.func_77973_b() !is BackpackItem) {
                return null
            }
            return fromNBT(stack.func_179543_a("backpack_data"), stack)
        }

        /**
         * Reads the stored "Size" directly instead of building an inventory; the default size is
         * used when it is absent.
         */
        fun extractMetadata(stack: ItemStack): MetaData? {
            if (stack.func_77973_b() !is BackpackItem) {
                return null
            }
            val nbt = stack.func_179543_a("backpack_data")
            val inventoryNbt = nbt?.func_74775_l("inventory")
            val slots = inventoryNbt?.getIntOrNull("Size") ?: IBConfig.defaultBackpackSize
            return MetaData.deserializeNBT(nbt?.func_74775_l("metadata"), slots)
        }

        fun extractUpgrades(stack: ItemStack): UpgradeData? {
            if (stack.func_77973_b() !is BackpackItem) {
                return null
            }
            val nbt = stack.func_179543_a("backpack_data")
            return UpgradeData.deserializeNBT(nbt?.func_74775_l("upgrades"))
        }

        /**
         * After handleOpening, re-written stacks no longer hold "loot_table", so this returns
         * false for them.
         */
        fun hasLootTable(stack: ItemStack): Boolean {
            if (stack.func_77973_b() !is BackpackItem) {
                return false
            }
            val nbt = stack.func_179543_a("backpack_data")
            return nbt != null && nbt.func_74764_b("loot_table")
        }

        fun getUUID(stack: ItemStack): UUID? {
            if (stack.func_77973_b() !is BackpackItem) {
                return null
            }
            val nbt = stack.func_179543_a("backpack_data")
            return nbt?.getUUIDOrNull("uuid")
        }

        /**
         * With no stored uuid, returns a copy carrying a new uuid and leaves the input untouched;
         * callers must use the returned stack. With a uuid, the same instance is returned.
         */
        fun getOrPutUUID(stack: ItemStack): Pair<UUID, ItemStack> {
            if (stack.func_77973_b() !is BackpackItem) {
                throw IllegalArgumentException("Stack is not a backpack")
            }
            val nbt = stack.func_179543_a("backpack_data")
            val uuid = nbt?.getUUIDOrNull("uuid")
            return if (uuid == null) {
                val newStack = stack.func_77946_l()
                val newUuid = UUID.randomUUID()
                newStack.func_190925_c("backpack_data").func_186854_a("uuid", newUuid)
                newUuid to newStack
            } else {
                uuid to stack
            }
        }

        /**
         * Works on a copy; the input stack keeps its old name.
         */
        fun setName(stack: ItemStack, name: ITextComponent?): ItemStack {
            if (stack.func_77973_b() !is BackpackItem) {
                throw IllegalArgumentException("Stack is not a backpack")
            }
            val stack = stack.func_77946_l()
            val nbt = stack.func_190925_c("backpack_data")
            nbt.putTextComponent("name", name!!)
            return stack
        }
    }
}

/**
 * null accepts opened and closed backpacks, true only opened ones, false only closed ones.
 */
infix fun ItemStack.isBackpack(opened: Boolean?): Boolean =
	!this.isEmpty && opened != false && item is OpenedBackpackItem
			|| opened != true && item is BackpackItem

/**
 * Also needs a "backpack_data" tag whose uuid equals the given one; a missing tag or uuid gives
 * false.
 */
fun ItemStack.isBackpack(uuid: UUID, opened: Boolean? = null): Boolean {
	if (!this.isBackpack(opened)) return false

	val nbt = getChildTag("backpack_data") ?: return false

	if (!nbt.hasUniqueId("uuid") || nbt.getUniqueId("uuid") != uuid) return false

	return true
}
