// Stand-in for Minecraft's LootParameters.
package net.minecraft.loot;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;
public class LootParameters {
    public static final LootParameter<Entity> field_216281_a = new LootParameter<>("this_entity");
    public static final LootParameter<Vector3d> field_237457_g_ = new LootParameter<>("origin");
}
