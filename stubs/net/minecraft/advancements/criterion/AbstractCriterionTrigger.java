// Stand-in for Minecraft's AbstractCriterionTrigger: per-player listeners, granted when their instance passes.
package net.minecraft.advancements.criterion;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;
public abstract class AbstractCriterionTrigger<T extends CriterionInstance> {
    public static class Listener<T> {
        public final T instance; public boolean granted;
        public Listener(T instance) { this.instance = instance; }
    }
    private final Map<ServerPlayerEntity, List<Listener<T>>> listeners = new HashMap<>();
    public abstract ResourceLocation func_192163_a();
    protected abstract T func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser parser);
    /**
     * Skips the player field of the JSON, which the game's deserialize parses into the player
     * predicate.
     */
    public T deserialize(JsonObject json, ConditionArrayParser parser) { return func_230241_b_(json, EntityPredicate.AndPredicate.ANY_AND, parser); }
    public Listener<T> addListener(ServerPlayerEntity player, T instance) {
        Listener<T> l = new Listener<>(instance);
        listeners.computeIfAbsent(player, p -> new ArrayList<>()).add(l);
        return l;
    }
    /**
     * Grants on the test alone, without the player-condition check the game makes first.
     */
    protected void func_235959_a_(ServerPlayerEntity player, Predicate<T> test) {
        for (Listener<T> l : listeners.getOrDefault(player, Collections.emptyList())) if (test.test(l.instance)) l.granted = true;
    }
}
