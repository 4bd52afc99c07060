// Stand-in for Minecraft's BlockRayTraceResult: the face and block a click hit.
package net.minecraft.util.math;
import net.minecraft.util.Direction;
public class BlockRayTraceResult {
    private final Direction face; private final BlockPos pos;
    public BlockRayTraceResult(Direction face, BlockPos pos) { this.face = face; this.pos = pos; }
    public Direction getFace() { return face; }
    public BlockPos getPos() { return pos; }
}
