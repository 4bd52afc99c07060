// Stand-in for Minecraft's EntityRendererManager: a renderer per mob type and the two player skins.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.entity.EntityType;
public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();
    private final Map<String, PlayerRenderer> skinMap = new HashMap<>();
    /**
     * Fills in only the types below, while Minecraft's manager registers a renderer for each
     * entity type.
     */
    public EntityRendererManager() {
        skinMap.put("default", new PlayerRenderer()); skinMap.put("slim", new PlayerRenderer());
        field_78729_o.put(EntityType.field_226289_e_, new BeeRenderer());
        field_78729_o.put(EntityType.field_200725_aD, new ZombieRenderer()); field_78729_o.put(EntityType.field_200763_C, new HuskRenderer());
        field_78729_o.put(EntityType.field_204724_o, new DrownedRenderer()); field_78729_o.put(EntityType.field_200741_ag, new SkeletonRenderer());
        field_78729_o.put(EntityType.field_200750_ap, new StrayRenderer()); field_78729_o.put(EntityType.field_200722_aA, new WitherSkeletonRenderer());
        field_78729_o.put(EntityType.field_200803_q, new EndermanRenderer()); field_78729_o.put(EntityType.field_233591_ai_, new PiglinRenderer());
        field_78729_o.put(EntityType.field_233592_ba_, new PiglinRenderer()); field_78729_o.put(EntityType.field_200756_av, new VillagerRenderer());
        field_78729_o.put(EntityType.field_200727_aF, new ZombieVillagerRenderer()); field_78729_o.put(EntityType.field_220351_aK, new WanderingTraderRenderer());
        field_78729_o.put(EntityType.field_200759_ay, new WitchRenderer()); field_78729_o.put(EntityType.field_220350_aJ, new PillagerRenderer());
        field_78729_o.put(EntityType.field_200758_ax, new VindicatorRenderer()); field_78729_o.put(EntityType.field_200806_t, new EvokerRenderer());
        // The cow gets a plain MobRenderer here, where Minecraft registers its own CowRenderer.
        field_78729_o.put(EntityType.COW, new MobRenderer());
    }
    public Map<String, PlayerRenderer> getSkinMap() { return skinMap; }
}
