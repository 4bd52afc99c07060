/*
 * Lists the pocket kinds with their recipe ids and default values. The extension properties read
 * the live values from IBConfig, and byId returns null for an id that no kind has.
 */
package coffee.injected.improvedbackpacks.item

import coffee.injected.improvedbackpacks.registry.IBConfig

/**
 * The defaults keep a fully upgraded default backpack (18 + 3 * 3 + 2 * 6 + 9 slots) within
 * BackpackData.MAX_BACKPACK_SIZE.
 */
enum class PocketType(val id: String, val defaultMaxCount: Int, val defaultSlotsPerPocket: Int) {
    TINY("tiny", 3, 3),
    MEDIUM("medium", 2, 6),
    LARGE("large", 1, 9);

    companion object {
        fun byId(id: String): PocketType? = values().firstOrNull { it.id == id }
    }
}

val PocketType.maxCount: Int
    get() = IBConfig.getMaxPocketCount(this)

val PocketType.slotsPerPocket: Int
    get() = IBConfig.getSlotsPerPocket(this)
