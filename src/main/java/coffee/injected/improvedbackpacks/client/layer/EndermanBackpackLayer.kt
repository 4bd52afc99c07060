/*
 * Reuses HumanoidBackpackLayer's drawing and changes only the final y offset, from -0.875 to 0.3,
 * which raises the pack by 1.175 in the scaled frame.
 */
package coffee.injected.improvedbackpacks.client.layer

import net.minecraft.client.renderer.entity.IEntityRenderer
import net.minecraft.client.renderer.entity.model.EntityModel
import net.minecraft.entity.LivingEntity
import net.minecraft.util.math.vector.Vector3d
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn

@OnlyIn(Dist.CLIENT)
class EndermanBackpackLayer<E : LivingEntity, M : EntityModel<E>>(
  renderer: IEntityRenderer<E, M>
) : HumanoidBackpackLayer<E, M>(renderer) {

  override val backpackOffset = Vector3d(-0.5, 0.3, -1.01)
}
