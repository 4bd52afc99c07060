/*
 * Builds and registers a common Forge config with five kinds of setting: default backpack size,
 * Ender Backpack durability, rename level cost, and a max count and slot count for every pocket
 * type. The public getters read the config values on each access rather than caching them. Pocket
 * settings sit in lists indexed by PocketType ordinal and are filled in the order of
 * PocketType.values(), which keeps index and ordinal aligned.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.item.PocketType

import net.minecraftforge.common.ForgeConfigSpec
import net.minecraftforge.common.ForgeConfigSpec.Builder
import net.minecraftforge.common.ForgeConfigSpec.IntValue
import net.minecraftforge.fml.ModLoadingContext
import net.minecraftforge.fml.config.ModConfig

object IBConfig
{
	private val defaultBackpackSizeProp: IntValue
	private val maxEnderBackpackDurabilityProp: IntValue
	private val backpackRenameLevelCostProp: IntValue
	// One entry per PocketType in ordinal order; getMaxPocketCount and getSlotsPerPocket rely on
	// that order.
	private val pocketMaxCountProps = ArrayList<IntValue>()
	private val slotsPerPocketProps = ArrayList<IntValue>()

	val defaultBackpackSize: Int
		get() = defaultBackpackSizeProp.get()

	val maxEnderBackpackDurability: Int
		get() = maxEnderBackpackDurabilityProp.get()

	val backpackRenameLevelCost: Int
		get() = backpackRenameLevelCostProp.get()

	fun getMaxPocketCount(pocket: PocketType): Int = pocketMaxCountProps[pocket.ordinal].get()

	fun getSlotsPerPocket(pocket: PocketType): Int = slotsPerPocketProps[pocket.ordinal].get()

	private val config: ForgeConfigSpec


	init
	{
		config = Builder().run {

			// Accepted range is 1 to 63 slots, with 18 as the default.
			defaultBackpackSizeProp = comment("Number of slots in new crafted backpack").defineInRange("defaultBackpackSize", 18, 1, 63)
			// -1 is the only negative value accepted, and it means unbreakable.
			maxEnderBackpackDurabilityProp = comment("Durability of Ender Backpack (-1 to make it unbreakable)").defineInRange("enderBackpackDurability", 128, -1, Int.MAX_VALUE)
			backpackRenameLevelCostProp = comment("Number of levels required to rename backpack").defineInRange("backpackRenameLevelCost", 3, 0, Int.MAX_VALUE)

			// Nesting produces keys such as pockets.<pocket id>.maxCount; each push is matched by
			// a pop before build.
			push("pockets")
			PocketType.values().forEach()
			{
				push(it.id)
				pocketMaxCountProps += comment("Max count of this pocket per one backpack").defineInRange("maxCount", it.defaultMaxCount, 0, Int.MAX_VALUE)
				slotsPerPocketProps += comment("Number of slots that one pocket adds to backpack").defineInRange("addSlotsCount", it.defaultSlotsPerPocket, 1, Int.MAX_VALUE)
				pop()
			}
			pop()

			// run returns the builder itself, so build() is called on it.
			this
		}.build()
	}

	// Registers the spec as a COMMON config with the current mod loading context.
	fun register() = ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, config)
}
