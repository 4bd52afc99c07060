// Stand-in for Minecraft's IWorldPosCallable: a world and position, or none.
package net.minecraft.util;
import java.util.Optional;
import java.util.function.*;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
public interface IWorldPosCallable {
    IWorldPosCallable field_221489_a = new IWorldPosCallable() {
        public <T> Optional<T> apply(BiFunction<World, BlockPos, T> function) { return Optional.empty(); }
    };
    <T> Optional<T> apply(BiFunction<World, BlockPos, T> function);
    default <T> T applyOrElse(BiFunction<World, BlockPos, T> function, T other) { return apply(function).orElse(other); }
    default void func_221484_a(BiConsumer<World, BlockPos> consumer) { apply((world, pos) -> { consumer.accept(world, pos); return Optional.empty(); }); }
    static IWorldPosCallable func_221488_a(World world, BlockPos pos) {
        return new IWorldPosCallable() {
            // A null result gives an empty Optional, unlike Minecraft, whose Optional.of throws.
            public <T> Optional<T> apply(BiFunction<World, BlockPos, T> function) { return Optional.ofNullable(function.apply(world, pos)); }
        };
    }
}
