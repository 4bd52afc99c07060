// Stand-in for Minecraft's EntityType: the mob types the mod gives backpacks to, and a cow.
package net.minecraft.entity;
import java.util.function.BiFunction;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.world.World;
public class EntityType<T extends Entity> {
    /**
     * Each of these types makes a plain LivingEntity here, not the mob's own class as in
     * Minecraft.
     */
    public static final EntityType<LivingEntity> field_200725_aD = mob("zombie"), field_200763_C = mob("husk"), field_204724_o = mob("drowned"),
        field_200741_ag = mob("skeleton"), field_200750_ap = mob("stray"), field_200722_aA = mob("wither_skeleton"), field_200803_q = mob("enderman"),
        field_233591_ai_ = mob("piglin"), field_233592_ba_ = mob("piglin_brute"), field_200756_av = mob("villager"), field_200727_aF = mob("zombie_villager"),
        field_220351_aK = mob("wandering_trader"), field_200759_ay = mob("witch"), field_220350_aJ = mob("pillager"), field_200758_ax = mob("vindicator"),
        field_200806_t = mob("evoker"), COW = mob("cow");
    public static final EntityType<BeeEntity> field_226289_e_ = new EntityType<>("bee", BeeEntity::new);
    private final String name; private final BiFunction<EntityType<T>, World, T> factory;
    public EntityType(String name, BiFunction<EntityType<T>, World, T> factory) { this.name = name; this.factory = factory; }
    private static EntityType<LivingEntity> mob(String name) { return new EntityType<>(name, LivingEntity::new); }
    public T create(World world) { return factory.apply(this, world); }
    public String toString() { return "minecraft:" + name; }
}
