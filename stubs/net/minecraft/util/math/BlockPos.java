// Stand-in for Minecraft's BlockPos.
package net.minecraft.util.math;
import net.minecraft.util.Direction;
public class BlockPos {
    private final int x, y, z;
    public BlockPos(int x, int y, int z) { this.x = x; this.y = y; this.z = z; }
    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
    public BlockPos offset(Direction d) { return new BlockPos(x + d.getXOffset(), y + d.getYOffset(), z + d.getZOffset()); }
    public boolean equals(Object o) { return o instanceof BlockPos && ((BlockPos) o).x == x && ((BlockPos) o).y == y && ((BlockPos) o).z == z; }
    public int hashCode() { return (x * 31 + y) * 31 + z; }
    /**
     * Prints without the x=, y= and z= labels that Minecraft's toString adds.
     */
    public String toString() { return "BlockPos{" + x + ", " + y + ", " + z + "}"; }
}
