// Stand-in for Minecraft's VoxelShape: one box, in block units.
package net.minecraft.util.math.shapes;
public class VoxelShape {
    public final double minX, minY, minZ, maxX, maxY, maxZ;
    public VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX; this.minY = minY; this.minZ = minZ; this.maxX = maxX; this.maxY = maxY; this.maxZ = maxZ;
    }
}
