/*
 * Writes a common config file before booting, then checks that its values reach IBConfig,
 * BackpackData and the pocket types.
 */
package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.item.PocketType
import coffee.injected.improvedbackpacks.item.maxCount
import coffee.injected.improvedbackpacks.item.slotsPerPocket
import coffee.injected.improvedbackpacks.registry.IBConfig
import java.io.File
import net.minecraft.item.DyeColor
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ConfigTest {
    @Test
    fun `the common config file sets sizes, costs and pockets, and an out-of-range value gives its default`() {
        val file = File("config/improvedbackpacks-common.toml")
        file.parentFile.mkdirs()
        file.writeText("""
            defaultBackpackSize = 27
            backpackRenameLevelCost = 5
            [pockets.tiny]
                addSlotsCount = 4
            [pockets.medium]
                maxCount = -3
        """.trimIndent())
        // The file is removed even if booting fails, so no later game boots with these values.
        try {
            newGame()
        } finally {
            file.delete()
        }
        assertEquals(27, IBConfig.defaultBackpackSize)
        assertEquals(27, BackpackData.empty(DyeColor.RED).size)
        assertEquals(5, IBConfig.backpackRenameLevelCost)
        assertEquals(4, PocketType.TINY.slotsPerPocket)
        // maxCount -3 is out of range, so medium falls back to its default; large is absent from
        // the file and keeps its default slots.
        assertEquals(PocketType.MEDIUM.defaultMaxCount, PocketType.MEDIUM.maxCount)
        assertEquals(PocketType.LARGE.defaultSlotsPerPocket, PocketType.LARGE.slotsPerPocket)
    }
}
