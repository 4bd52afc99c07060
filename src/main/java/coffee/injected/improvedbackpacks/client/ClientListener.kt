/*
 * Holds two client listener objects. Common forces pose fields on any player about to render with
 * an OpenedBackpackItem in the main hand, and Mod adds the sewing table and backpack slot sprites
 * to one texture atlas when it is stitched.
 */
package coffee.injected.improvedbackpacks.client

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.container.SewingTableContainer
import coffee.injected.improvedbackpacks.item.OpenedBackpackItem
import net.minecraft.util.Hand
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.client.event.RenderPlayerEvent
import net.minecraftforge.client.event.TextureStitchEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

@OnlyIn(Dist.CLIENT)
object ClientListener {
    object Common {
        @SubscribeEvent
        fun onPlayerPreRender(event: RenderPlayerEvent.Pre) {
            val player = event.player

            val heldItem = player.func_184586_b(Hand.MAIN_HAND)
            if (heldItem.func_77973_b() is OpenedBackpackItem) {
                // These three fields are overwritten each frame before rendering, only while the
                // main hand holds an OpenedBackpackItem; the offhand is not checked.
                player.field_70733_aJ = 0.5f
                player.field_110158_av = 0
                player.field_184622_au = Hand.MAIN_HAND
            }
        }
    }

    object Mod {
        @SubscribeEvent
        fun onTextureStitch(event: TextureStitchEvent.Pre) {
            val map = event.map
            // Stitching fires once per atlas, so sprites go only into the atlas equal to
            // LOCATION_BLOCK_ATLAS and every other atlas is skipped.
            if (map.func_229223_g_() != SewingTableContainer.LOCATION_BLOCK_ATLAS) {
                return
            }

            event.addSprite(SewingTableContainer.LOCATION_EMPTY_SPOOL_SLOT)
            event.addSprite(SewingTableContainer.LOCATION_EMPTY_SHEARS_SLOT)
            event.addSprite(ImprovedBackpacks.."gui/slots/empty_backpack_slot")
        }
    }
}
