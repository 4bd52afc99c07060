// Stand-in for Forge's ForgeConfigSpec: int values by path, read from a TOML file; a value out of range keeps its default.
package net.minecraftforge.common;
import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.*;
public class ForgeConfigSpec {
    public final List<IntValue> values;
    private ForgeConfigSpec(List<IntValue> values) { this.values = values; }
    public void load(CommentedConfig file) {
        for (IntValue v : values) {
            Object raw = file.get(v.path);
            v.value = raw instanceof Number && ((Number) raw).longValue() >= v.min && ((Number) raw).longValue() <= v.max ? ((Number) raw).intValue() : v.defaultValue;
        }
    }
    public static class ConfigValue<T> {
        public final List<String> path; public final String comment; T value;
        ConfigValue(List<String> path, String comment, T value) { this.path = path; this.comment = comment; this.value = value; }
        public T get() { return value; }
    }
    public static class IntValue extends ConfigValue<Integer> {
        final int defaultValue, min, max;
        IntValue(List<String> path, String comment, int defaultValue, int min, int max) { super(path, comment, defaultValue); this.defaultValue = defaultValue; this.min = min; this.max = max; }
    }
    public static class Builder {
        private final List<IntValue> values = new ArrayList<>();
        private final Deque<String> path = new ArrayDeque<>();
        private String comment;
        public Builder comment(String comment) { this.comment = comment; return this; }
        /**
         * The name is kept as one path element; Forge splits it on dots.
         */
        public Builder push(String name) { path.addLast(name); return this; }
        public Builder pop() { path.removeLast(); return this; }
        /**
         * The name is likewise one element here, where Forge splits a dotted name.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            List<String> full = new ArrayList<>(path); full.add(name);
            IntValue v = new IntValue(full, comment, defaultValue, min, max);
            comment = null; values.add(v);
            return v;
        }
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }
}
