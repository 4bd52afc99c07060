// Stand-in for the Curios API's ICurioStacksHandler: the stacks of one slot type, which are rendered, and whether it is visible.
package top.theillusivec4.curios.api.type.inventory;
import java.util.List;
import net.minecraftforge.items.IItemHandlerModifiable;
public interface ICurioStacksHandler {
    IItemHandlerModifiable getStacks();
    List<Boolean> getRenders();
    boolean isVisible();
    int getSlots();
}
