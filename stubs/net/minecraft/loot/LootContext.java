// Stand-in for Minecraft's LootContext.
package net.minecraft.loot;
import java.util.*;
import net.minecraft.world.server.ServerWorld;
public class LootContext {
    public final ServerWorld world; public final float luck;
    private LootContext(ServerWorld world, float luck) { this.world = world; this.luck = luck; }
    public Random getRandom() { return world.getRandom(); }
    public static class Builder {
        private final ServerWorld world; private float luck;
        private final Map<LootParameter<?>, Object> params = new HashMap<>();
        public Builder(ServerWorld world) { this.world = world; }
        public Builder func_186469_a(float luck) { this.luck = luck; return this; }
        public <T> Builder func_216015_a(LootParameter<T> param, T value) { params.put(param, value); return this; }
        public LootContext func_216022_a(LootParameterSet set) {
            for (LootParameter<?> p : set.required) if (!params.containsKey(p)) throw new IllegalArgumentException("Missing required parameters: " + p);
            // The builder's parameters are checked here but not kept, unlike Minecraft, whose
            // LootContext carries them for later lookup.
            return new LootContext(world, luck);
        }
    }
}
