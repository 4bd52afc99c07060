// Stand-in for Minecraft's Vector3f.
package net.minecraft.util.math.vector;
public class Vector3f {
    public static final Vector3f field_229179_b_ = new Vector3f(1, 0, 0), field_229181_d_ = new Vector3f(0, 1, 0);
    public final float x, y, z;
    public Vector3f(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
    public Quaternion func_229187_a_(float degrees) { return new Quaternion(this, degrees); }
    /**
     * Stores the angle in degrees, unlike Minecraft, which computes the quaternion's components
     * from it.
     */
    public Quaternion func_229193_c_(float radians) { return new Quaternion(this, (float) Math.toDegrees(radians)); }
}
