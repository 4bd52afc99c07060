/*
 * Boots one game and counts what the mod put into each registry, plus the client renderers,
 * screens and colour handlers, so a missing or extra registration fails here.
 */
package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.client.registry.IBKeyBindings
import coffee.injected.improvedbackpacks.registry.IBBlocks
import coffee.injected.improvedbackpacks.registry.IBItems
import net.minecraft.advancements.CriteriaTriggers
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.ScreenManager
import net.minecraft.client.renderer.entity.LivingRenderer
import net.minecraft.entity.EntityType
import net.minecraft.item.ItemStack
import net.minecraft.util.ResourceLocation
import net.minecraft.util.registry.Registry
import net.minecraftforge.common.capabilities.CapabilityManager
import net.minecraftforge.fml.client.registry.ClientRegistry
import net.minecraftforge.fml.network.NetworkRegistry
import net.minecraftforge.registries.ForgeRegistries
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class LoadTest {
    /**
     * Maps each entry to its name and keeps those in the mod's namespace as a set, so duplicates
     * count once.
     */
    private fun names(registry: Iterable<*>, get: (Any?) -> ResourceLocation?) =
        registry.map { get(it).toString() }.filter { it.startsWith("improvedbackpacks:") }.toSet()

    @Test
    fun `the launcher loads the mod and everything it registers`() {
        newGame()
        val blocks = names(ForgeRegistries.BLOCKS) { (it as net.minecraft.block.Block).registryName }
        // 17 is the 16 colour backpacks plus the sewing table.
        assertEquals(17, blocks.size)
        assertTrue("improvedbackpacks:sewing_table" in blocks && "improvedbackpacks:light_blue_backpack" in blocks)
        val items = names(ForgeRegistries.ITEMS) { (it as net.minecraft.item.Item).registryName }
        // 34 is a closed and an opened item per colour, plus the spool and the sewing table's
        // item.
        assertEquals(34, items.size)
        assertTrue("improvedbackpacks:sewing_spool" in items && "improvedbackpacks:black_opened_backpack" in items)
        // From here to the channel check, counts are over the whole registry and are not filtered
        // by namespace.
        assertEquals(2, ForgeRegistries.TILE_ENTITIES.count())
        assertEquals(3, ForgeRegistries.CONTAINERS.count())
        assertEquals(setOf("sewing", "backpack_upgrading", "backpack_painting"),
            ForgeRegistries.RECIPE_SERIALIZERS.map { it.registryName!!.path }.toSet())
        assertTrue(Registry.field_218367_H.containsKey(ResourceLocation("improvedbackpacks:sewing")))
        assertEquals(2, ForgeRegistries.SOUND_EVENTS.count())
        assertEquals(2, CapabilityManager.INSTANCE.registered.size)
        assertEquals(7, NetworkRegistry.CHANNELS.single().messages.size)
        assertEquals(4, CriteriaTriggers.REGISTRY.keys.count { it.namespace == "improvedbackpacks" })
        assertEquals(listOf(IBKeyBindings.OPEN_BACKPACK), ClientRegistry.KEY_BINDINGS)
        // When booted without Curios, no Curios slot types exist.
        assertTrue(top.theillusivec4.curios.Curios.SLOT_TYPES.isEmpty())

        val mc = Minecraft.func_71410_x()
        // These are the entity types whose renderer has at least one layer; there are 17, and the
        // cow is not among them.
        val layered = mc.func_175598_ae().field_78729_o.filterValues { (it as LivingRenderer<*, *>).layers.isNotEmpty() }.keys
        assertEquals(17, layered.size)
        assertTrue(EntityType.COW !in layered)
        assertTrue(mc.func_175598_ae().skinMap.values.all { it.layers.size == 1 })
        // Every registered container has a screen factory, and no other type has one.
        assertEquals(ForgeRegistries.CONTAINERS.toSet(), ScreenManager.FACTORIES.keys)
        val red = IBBlocks.BACKPACKS[14]
        // The block and item colour handlers give the same tint at layer 0 for index 14.
        assertEquals(0xB02E26, mc.func_184125_al().getColor(red.func_176223_P(), null, null, 0))
        assertEquals(0xB02E26, mc.itemColors.getColor(ItemStack(IBItems.BACKPACKS[14]), 0))
    }
}
