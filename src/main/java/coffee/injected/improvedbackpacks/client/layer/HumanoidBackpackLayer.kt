/*
 * Draws a coloured backpack block on any living entity whose backpack owner data holds a colour,
 * and serves as the base for the mob layers that override backpackOffset. It returns early on
 * func_82150_aj(), missing owner data or a missing colour. Otherwise it applies a fixed base
 * placement, then backpackOffset, and draws the matching IBBlocks.BACKPACKS entry in its ON_WALL
 * state. The func_227860_a_ and func_227865_b_ calls come in balanced pairs, so the stack is left
 * unchanged.
 */
package coffee.injected.improvedbackpacks.client.layer

import coffee.injected.improvedbackpacks.block.BackpackBlock
import coffee.injected.improvedbackpacks.capability.mob.backpackOwner
import coffee.injected.improvedbackpacks.registry.IBBlocks
import com.mojang.blaze3d.matrix.MatrixStack
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.IRenderTypeBuffer
import net.minecraft.client.renderer.entity.IEntityRenderer
import net.minecraft.client.renderer.entity.LivingRenderer
import net.minecraft.client.renderer.entity.layers.LayerRenderer
import net.minecraft.client.renderer.entity.model.EntityModel
import net.minecraft.entity.LivingEntity
import net.minecraft.util.math.vector.Vector3d
import net.minecraft.util.math.vector.Vector3f
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn

@OnlyIn(Dist.CLIENT)
open class HumanoidBackpackLayer<E : LivingEntity, M : EntityModel<E>>(
  renderer: IEntityRenderer<E, M>
) : LayerRenderer<E, M>(renderer) {

  /**
   * Applied last, after the 0.7 factor and the 180-degree turn, so the -1.01 z moves about 0.707
   * in unscaled units. Subclasses change only this value.
   */
  protected open val backpackOffset = Vector3d(-0.5, -0.875, -1.01)

  override fun func_225628_a_(
    matrixStackIn: MatrixStack, bufferIn: IRenderTypeBuffer, packedLightIn: Int,
    entity: E, limbSwing: Float, limbSwingAmount: Float, partialTicks: Float,
    ageInTicks: Float, netHeadYaw: Float, headPitch: Float
  ) {
    if (entity.func_82150_aj()) return
    val backpackOwner = entity.backpackOwner ?: return
    val colour = backpackOwner.givenBackpackColor ?: return
    val packedLightOverlay = LivingRenderer.func_229117_c_(entity, 0.0f)
    matrixStackIn.func_227860_a_()

    // When func_70631_g_() is true, the layer is halved and lifted by 1.5 before the shared
    // placement, so every later offset is halved too.
    if (entity.func_70631_g_()) {
      matrixStackIn.func_227862_a_(0.5f, 0.5f, 0.5f)
      matrixStackIn.func_227861_a_(0.0, 1.5, 0.0)
    }

    matrixStackIn.func_227861_a_(0.0, 0.0, 0.125)
    matrixStackIn.func_227862_a_(0.7f, 0.7f, 0.7f)
    matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(180.0f))
    matrixStackIn.func_227861_a_(this.backpackOffset.field_72450_a, this.backpackOffset.field_72448_b, this.backpackOffset.field_72449_c)

    val minecraft = Minecraft.func_71410_x()
    minecraft.func_175602_ab().func_228791_a_(
      IBBlocks.BACKPACKS[colour.func_196059_a()].func_176223_P().func_206870_a(BackpackBlock.ON_WALL, true),
      matrixStackIn, bufferIn, packedLightIn, packedLightOverlay
    )

    matrixStackIn.func_227865_b_()
  }
}
