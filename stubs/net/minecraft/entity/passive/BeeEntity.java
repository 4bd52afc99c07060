// Stand-in for Minecraft's BeeEntity.
package net.minecraft.entity.passive;
import net.minecraft.entity.*;
import net.minecraft.world.World;
public class BeeEntity extends LivingEntity {
    public int growingAge;
    public BeeEntity(EntityType<BeeEntity> type, World world) { super(type, world); }
    /**
     * Minecraft's client side returns only -1 or 1 here.
     */
    public int func_70874_b() { return growingAge; }
}
