/*
 * Reuses HumanoidBackpackLayer's drawing and changes only the final z offset, from -1.01 to -1.09.
 * That moves the pack a further 0.08 in the scaled frame, about 0.056 before the 0.7 factor.
 */
package coffee.injected.improvedbackpacks.client.layer

import net.minecraft.client.renderer.entity.IEntityRenderer
import net.minecraft.client.renderer.entity.model.EntityModel
import net.minecraft.entity.LivingEntity
import net.minecraft.util.math.vector.Vector3d
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn

@OnlyIn(Dist.CLIENT)
class VillagerBackpackLayer<E : LivingEntity, M : EntityModel<E>>(
  renderer: IEntityRenderer<E, M>
) : HumanoidBackpackLayer<E, M>(renderer) {

  override val backpackOffset = Vector3d(-0.5, -0.875, -1.09)
}
