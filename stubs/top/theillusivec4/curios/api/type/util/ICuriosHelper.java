// Stand-in for the Curios API's ICuriosHelper.
package top.theillusivec4.curios.api.type.util;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
/**
 * Only getCuriosHandler here; Curios declares more.
 */
public interface ICuriosHelper { LazyOptional<ICuriosItemHandler> getCuriosHandler(LivingEntity entity); }
