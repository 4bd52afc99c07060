/*
 * Holds one instance of each of the mod's four advancement triggers and adds them to the game's
 * criteria trigger registry when register is called.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.advancement.BackpackMaxUpgradeTrigger
import coffee.injected.improvedbackpacks.advancement.BackpackRenameTrigger
import coffee.injected.improvedbackpacks.advancement.BackpackUpgradeTrigger
import coffee.injected.improvedbackpacks.advancement.FullBackpackTrigger
import net.minecraft.advancements.CriteriaTriggers

object IBCriteriaTriggers {
    val FULL_BACKPACK = FullBackpackTrigger()
    val BACKPACK_MAX_UPGRADE = BackpackMaxUpgradeTrigger()
    val BACKPACK_UPGRADE = BackpackUpgradeTrigger()
    val BACKPACK_RENAME = BackpackRenameTrigger()

    /**
     * LoadTest expects exactly four triggers in the mod's namespace after boot, so a trigger added
     * above also needs a line here.
     */
    fun register() {
        CriteriaTriggers.register(FULL_BACKPACK)
        CriteriaTriggers.register(BACKPACK_MAX_UPGRADE)
        CriteriaTriggers.register(BACKPACK_UPGRADE)
        CriteriaTriggers.register(BACKPACK_RENAME)
    }
}
