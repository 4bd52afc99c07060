// Stand-in for Minecraft's CriteriaTriggers: the registered triggers by id.
package net.minecraft.advancements;
import java.util.*;
import net.minecraft.advancements.criterion.*;
import net.minecraft.util.ResourceLocation;
public class CriteriaTriggers {
    public static final Map<ResourceLocation, AbstractCriterionTrigger<?>> REGISTRY = new LinkedHashMap<>();
    /**
     * Only this trigger is registered here; the game's class registers all of its triggers.
     */
    public static final PlayerGeneratesContainerLootTrigger field_232608_N_ = register(new PlayerGeneratesContainerLootTrigger());
    public static <T extends AbstractCriterionTrigger<?>> T register(T trigger) {
        if (REGISTRY.containsKey(trigger.func_192163_a())) throw new IllegalArgumentException("Duplicate criterion id " + trigger.func_192163_a());
        REGISTRY.put(trigger.func_192163_a(), trigger);
        return trigger;
    }
}
