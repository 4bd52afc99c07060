// Stand-in for Forge's CapabilityManager: registering a capability fills the @CapabilityInject fields of the scanned classes.
package net.minecraftforge.common.capabilities;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.Callable;
public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();
    /** The classes the launcher found beside the mod. */
    public final List<Class<?>> scanned = new ArrayList<>();
    public final Map<String, Capability<?>> registered = new LinkedHashMap<>();
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        if (registered.containsKey(type.getName())) throw new IllegalArgumentException("Capability registered twice: " + type.getName());
        Capability<T> cap = new Capability<>(type.getName(), storage, factory);
        registered.put(type.getName(), cap);
        for (Class<?> c : scanned) {
            // Only annotated fields are filled; Forge also calls annotated static methods with the
            // capability.
            for (Field f : c.getDeclaredFields()) {
                CapabilityInject inject = f.getAnnotation(CapabilityInject.class);
                if (inject == null || inject.value() != type) continue;
                try { f.setAccessible(true); f.set(null, cap); } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
            }
        }
    }
}
