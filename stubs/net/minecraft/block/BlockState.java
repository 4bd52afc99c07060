// Stand-in for Minecraft's BlockState: a block and its property values.
package net.minecraft.block;
import java.util.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.state.Property;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;
public class BlockState {
    private final Block block; private final Map<Property<?>, Comparable<?>> values;
    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
    public Block func_177230_c() { return block; }
    public Block getBlock() { return block; }
    /**
     * Only Blocks.AIR counts here; the game also treats cave air and void air as air.
     */
    public boolean isAir() { return block == Blocks.AIR; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T get(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " of " + block);
        return (T) values.get(property);
    }
    public <T extends Comparable<T>> T func_177229_b(Property<T> property) { return get(property); }
    /**
     * Builds a new state on each call and accepts any value, where the game returns its one shared
     * state per combination and rejects values the property does not allow.
     */
    public <T extends Comparable<T>, V extends T> BlockState func_206870_a(Property<T> property, V value) {
        if (!block.properties.contains(property)) throw new IllegalArgumentException("Cannot set property " + property + " of " + block);
        Map<Property<?>, Comparable<?>> copy = new LinkedHashMap<>(values);
        copy.put(property, value);
        return new BlockState(block, copy);
    }
    public boolean func_203425_a(Block other) { return block == other; }
    public BlockState func_185907_a(Rotation rotation) { return block.func_185499_a(this, rotation); }
    public BlockState mirror(Mirror mirror) { return block.func_185471_a(this, mirror); }
    public INamedContainerProvider func_215699_b(World world, BlockPos pos) { return block.func_220052_b(this, world, pos); }
    public VoxelShape getShape(IBlockReader world, BlockPos pos) { return block.func_220053_a(this, world, pos, ISelectionContext.dummy()); }
    public ActionResultType onBlockActivated(World world, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return block.func_225533_a_(this, world, pos(hit), player, hand, hit); }
    private static BlockPos pos(BlockRayTraceResult hit) { return hit.getPos(); }
    public boolean equals(Object o) { return o instanceof BlockState && ((BlockState) o).block == block && ((BlockState) o).values.equals(values); }
    public int hashCode() { return block.hashCode() * 31 + values.hashCode(); }
    public String toString() { return block + "" + values; }
}
