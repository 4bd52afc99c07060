/*
 * Draws a backpack block on a bee when its backpack owner data holds a colour. It draws nothing
 * when func_82150_aj() is true, when there is no owner data or colour, or when the parent model is
 * not a BeeModel. The layer reads the BeeModel body part so the pack follows that part's placement
 * and pitch. It then adds fixed offsets and a 0.35 factor, and draws the matching coloured block
 * in its ON_WALL state. Each matrix call builds on the ones before it, so reordering them moves
 * the pack. All changes sit between func_227860_a_ and func_227865_b_, so later layers get the
 * stack back unchanged.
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
import net.minecraft.client.renderer.entity.model.BeeModel
import net.minecraft.client.renderer.entity.model.EntityModel
import net.minecraft.entity.passive.BeeEntity
import net.minecraft.util.math.vector.Vector3f
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn

@OnlyIn(Dist.CLIENT)
class BeeBackpackLayer<E : BeeEntity, M : EntityModel<E>>(
  renderer: IEntityRenderer<E, M>
) : LayerRenderer<E, M>(renderer) {

  override fun func_225628_a_(
    matrix: MatrixStack,
    bufferIn: IRenderTypeBuffer,
    packedLightIn: Int,
    entity: E,
    limbSwing: Float,
    limbSwingAmount: Float,
    partialTicks: Float,
    ageInTicks: Float,
    netHeadYaw: Float,
    headPitch: Float
  ) {
    if (entity.func_82150_aj()) return

    val backpackOwner = entity.backpackOwner ?: return
    val color = backpackOwner.givenBackpackColor ?: return
    val packedLightOverlay = LivingRenderer.func_229117_c_(entity, 0.0f)
    // Any other parent model type draws nothing, because field_228231_a_ is only read from a
    // BeeModel.
    val model = this.func_215332_c() as? BeeModel ?: return
    val body = model.field_228231_a_

    matrix.func_227860_a_()

    // When func_70874_b() is negative, the layer is halved and lifted by 1.5, the same change
    // HumanoidBackpackLayer makes when func_70631_g_() is true.
    if (entity.func_70874_b() < 0) {
      matrix.func_227862_a_(0.5f, 0.5f, 0.5f)
      matrix.func_227861_a_(0.0, 1.5, 0.0)
    }

    // Follow the bee body's position and pitch so the backpack sits on its back
    matrix.func_227861_a_(body.field_78800_c.toDouble() / 16, body.field_78797_d.toDouble() / 16, body.field_78798_e.toDouble() / 16)
    matrix.func_227863_a_(Vector3f.field_229179_b_.func_229193_c_(body.field_78795_f))
    matrix.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(270.0f))
    matrix.func_227861_a_(0.0, 0.03, -0.425625)
    matrix.func_227862_a_(0.35f, 0.35f, 0.35f)
    // This comes after the 0.35 factor, so the -0.5 triple moves only 0.175 in the units before
    // that factor.
    matrix.func_227861_a_(-0.5, -0.5, -0.5)

    val minecraft = Minecraft.func_71410_x()
    // The colour's func_196059_a() value indexes IBBlocks.BACKPACKS, so it must fall within that
    // array.
    minecraft.func_175602_ab().func_228791_a_(
      IBBlocks.BACKPACKS[color.func_196059_a()].func_176223_P().func_206870_a(BackpackBlock.ON_WALL, true),
      matrix, bufferIn, packedLightIn, packedLightOverlay
    )

    matrix.func_227865_b_()
  }
}
