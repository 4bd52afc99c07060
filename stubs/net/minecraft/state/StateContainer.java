// Stand-in for Minecraft's StateContainer: the block's properties and its base state.
package net.minecraft.state;
import java.util.*;
import net.minecraft.block.*;
public class StateContainer<O, S> {
    private final S baseState;
    private StateContainer(S baseState) { this.baseState = baseState; }
    public S func_177621_b() { return baseState; }
    public static class Builder<O, S> {
        public final List<Property<?>> properties = new ArrayList<>();
        public Builder<O, S> func_206894_a(Property<?>... props) { properties.addAll(Arrays.asList(props)); return this; }
        /**
         * The base state gets no property values and the added properties are ignored, unlike
         * Minecraft, which builds a state for every combination of values.
         */
        @SuppressWarnings("unchecked")
        public StateContainer<O, S> create(Block block) { return new StateContainer<>((S) new BlockState(block, new LinkedHashMap<>())); }
    }
}
