/*
 * Draws up to two backpack blocks on a client player, using the stacks from
 * ClientBackpackManager.getEquippedBackpacks. The first stack must hold a BackpackItem or nothing
 * is drawn. The second, when present and a BackpackItem, adds an extra pack. Both packs share one
 * base placement, which shifts and tilts further while func_213453_ef() is true. Colours come from
 * each BackpackItem, not from mob owner data.
 */
package coffee.injected.improvedbackpacks.client.layer

import coffee.injected.improvedbackpacks.block.BackpackBlock
import coffee.injected.improvedbackpacks.client.ClientBackpackManager
import coffee.injected.improvedbackpacks.item.BackpackItem
import coffee.injected.improvedbackpacks.registry.IBBlocks
import com.mojang.blaze3d.matrix.MatrixStack
import net.minecraft.client.Minecraft
import net.minecraft.client.entity.player.AbstractClientPlayerEntity
import net.minecraft.client.renderer.IRenderTypeBuffer
import net.minecraft.client.renderer.entity.IEntityRenderer
import net.minecraft.client.renderer.entity.LivingRenderer
import net.minecraft.client.renderer.entity.layers.LayerRenderer
import net.minecraft.client.renderer.entity.model.EntityModel
import net.minecraft.util.math.vector.Vector3f
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn

@OnlyIn(Dist.CLIENT)
class PlayerBackpackLayer<E : AbstractClientPlayerEntity, M : EntityModel<E>>(
  renderer: IEntityRenderer<E, M>
) : LayerRenderer<E, M>(renderer) {

  override fun func_225628_a_(
    matrixStackIn: MatrixStack, bufferIn: IRenderTypeBuffer, packedLightIn: Int,
    entity: E, limbSwing: Float, limbSwingAmount: Float, partialTicks: Float,
    ageInTicks: Float, netHeadYaw: Float, headPitch: Float
  ) {
    if (entity.func_82150_aj()) return
    // A null result draws nothing. The pair's first entry is the main pack, and the second may be
    // null.
    val equippedBackpacks = ClientBackpackManager.getEquippedBackpacks(entity) ?: return
    val mainBackpack = equippedBackpacks.first.func_77973_b() as? BackpackItem ?: return
    // A second stack holding another item is ignored and does not stop the main pack from being
    // drawn.
    val extraBackpack = equippedBackpacks.second?.func_77973_b() as? BackpackItem

    val crouching = entity.func_213453_ef()
    val packedLightOverlay = LivingRenderer.func_229117_c_(entity, 0.0f)
    matrixStackIn.func_227860_a_()

    // While func_213453_ef() is true, the base is lifted by 0.14 and the angle grows from 180 to
    // 207 degrees.
    matrixStackIn.func_227861_a_(0.0, if (crouching) 0.14 else 0.0, 0.125)
    matrixStackIn.func_227862_a_(0.7f, 0.7f, 0.7f)
    matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180.0f + if (crouching) 27.0f else 0.0f))

    // Keep the shared transform so the extra backpack can reuse it after the main one is drawn
    if (extraBackpack != null) {
      matrixStackIn.func_227860_a_()
    }

    matrixStackIn.func_227861_a_(-0.5, -0.875, -1.0)

    val minecraft = Minecraft.func_71410_x()
    minecraft.func_175602_ab().func_228791_a_(
      IBBlocks.BACKPACKS[mainBackpack.color.func_196059_a()].func_176223_P().func_206870_a(BackpackBlock.ON_WALL, true),
      matrixStackIn, bufferIn, packedLightIn, packedLightOverlay
    )

    // With an extra pack this pop removes only the main pack's frame; without one it removes the
    // layer's whole frame. Either way, pushes and pops match.
    matrixStackIn.func_227865_b_()

    if (extraBackpack != null) {
      // This works on the shared base frame left by the pop above. A 180-degree turn about
      // field_229181_d_ and a z of -1.35 instead of -1.0 set the extra pack apart from the main
      // one.
      matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0f))
      matrixStackIn.func_227861_a_(-0.5, -0.875, -1.35)

      minecraft.func_175602_ab().func_228791_a_(
        IBBlocks.BACKPACKS[extraBackpack.color.func_196059_a()].func_176223_P().func_206870_a(BackpackBlock.ON_WALL, true),
        matrixStackIn, bufferIn, packedLightIn, packedLightOverlay
      )

      // Closes the layer's outer frame, so the stack returns as the renderer passed it.
      matrixStackIn.func_227865_b_()
    }
  }
}
