// Stand-in for Forge's LazyOptional: a value made on first use, or none.
package net.minecraftforge.common.util;
import java.util.function.Supplier;
public class LazyOptional<T> {
    private static final LazyOptional<?> EMPTY = new LazyOptional<>(null);
    private final Supplier<? extends T> supplier;
    private T value; private boolean resolved;
    private LazyOptional(Supplier<? extends T> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(Supplier<? extends T> supplier) { return new LazyOptional<>(supplier); }
    @SuppressWarnings("unchecked") public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    @SuppressWarnings("unchecked") public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }
    private T get() { if (!resolved && supplier != null) { value = supplier.get(); resolved = true; } return value; }
    /**
     * This resolves the value, and a supplier giving null counts as empty; Forge's isPresent
     * doesn't resolve, and a null result there throws.
     */
    public boolean isPresent() { return get() != null; }
    public T orElse(T other) { return isPresent() ? get() : other; }
    public <X extends Throwable> T orElseThrow(Supplier<? extends X> exception) throws X { if (!isPresent()) throw exception.get(); return get(); }
}
