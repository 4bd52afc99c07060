// Stand-in for the Curios mod: reads the register_type messages and gives each player a stacks handler per slot type.
package top.theillusivec4.curios;
import java.util.*;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.fml.InterModComms;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.*;
import top.theillusivec4.curios.api.*;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
@Mod("curios")
public class Curios {
    public static final Map<String, SlotTypeMessage> SLOT_TYPES = new LinkedHashMap<>();
    private final Map<LivingEntity, Map<String, ICurioStacksHandler>> handlers = new WeakHashMap<>();
    public Curios() {
        // Handlers live only in memory, so a player read from saved data or cloned gets empty
        // slots; Curios saves them with the player.
        CuriosApi.setCuriosHelper(entity -> entity instanceof PlayerEntity ? LazyOptional.of(() -> id -> Optional.ofNullable(handlers.computeIfAbsent(entity, e -> create()).get(id))) : LazyOptional.empty());
    }
    /** Run by the launcher after common setup, as Forge's inter-mod processing. */
    public static void processMessages() {
        InterModComms.getMessages("curios").filter(m -> m.method.equals("register_type"))
            .forEach(m -> { SlotTypeMessage type = m.<SlotTypeMessage>getMessageSupplier().get(); SLOT_TYPES.put(type.identifier, type); });
    }
    private static Map<String, ICurioStacksHandler> create() {
        Map<String, ICurioStacksHandler> map = new HashMap<>();
        SLOT_TYPES.values().forEach(t -> map.put(t.identifier, new StacksHandler(t.size)));
        return map;
    }
    public static class StacksHandler implements ICurioStacksHandler {
        private final ItemStackHandler stacks; private final List<Boolean> renders;
        public boolean visible = true;
        StacksHandler(int size) { stacks = new ItemStackHandler(size); renders = new ArrayList<>(Collections.nCopies(size, true)); }
        public IItemHandlerModifiable getStacks() { return stacks; }
        public List<Boolean> getRenders() { return renders; }
        public boolean isVisible() { return visible; }
        public int getSlots() { return stacks.getSlots(); }
    }
}
