// Stand-in for Minecraft's Direction.
package net.minecraft.util;
public enum Direction {
    DOWN(-1, Axis.Y), UP(-1, Axis.Y), NORTH(2, Axis.Z), SOUTH(0, Axis.Z), WEST(1, Axis.X), EAST(3, Axis.X);
    private final int horizontalIndex; private final Axis axis;
    Direction(int horizontalIndex, Axis axis) { this.horizontalIndex = horizontalIndex; this.axis = axis; }
    public int func_176736_b() { return horizontalIndex; }
    public Axis func_176740_k() { return axis; }
    public Direction func_176734_d() { return values()[ordinal() ^ 1]; }
    public int getXOffset() { return this == WEST ? -1 : this == EAST ? 1 : 0; }
    public int getYOffset() { return this == DOWN ? -1 : this == UP ? 1 : 0; }
    public int getZOffset() { return this == NORTH ? -1 : this == SOUTH ? 1 : 0; }
    /**
     * Negative indices wrap with floorMod, so -1 gives EAST, unlike Minecraft, which takes the
     * absolute remainder and gives WEST.
     */
    public static Direction byHorizontalIndex(int index) { for (Direction d : values()) if (d.horizontalIndex == Math.floorMod(index, 4)) return d; throw new IllegalArgumentException(); }
    public static Direction fromAngle(double yaw) { return byHorizontalIndex((int) Math.floor(yaw / 90.0 + 0.5)); }
    public enum Axis { X, Y, Z; public boolean func_176722_c() { return this != Y; } }
}
