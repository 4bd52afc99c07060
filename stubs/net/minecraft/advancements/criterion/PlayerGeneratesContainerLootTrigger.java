// Stand-in for Minecraft's PlayerGeneratesContainerLootTrigger.
package net.minecraft.advancements.criterion;
import com.google.gson.JsonObject;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.loot.ConditionArrayParser;
import net.minecraft.util.ResourceLocation;
public class PlayerGeneratesContainerLootTrigger extends AbstractCriterionTrigger<PlayerGeneratesContainerLootTrigger.Instance> {
    private static final ResourceLocation ID = new ResourceLocation("player_generates_container_loot");
    public ResourceLocation func_192163_a() { return ID; }
    /**
     * A missing loot_table field throws NullPointerException here, where the game raises a JSON
     * syntax error.
     */
    protected Instance func_230241_b_(JsonObject json, EntityPredicate.AndPredicate player, ConditionArrayParser parser) { return new Instance(player, new ResourceLocation(json.get("loot_table").getAsString())); }
    public void func_235478_a_(ServerPlayerEntity player, ResourceLocation table) { func_235959_a_(player, i -> i.table.equals(table)); }
    public static class Instance extends CriterionInstance {
        final ResourceLocation table;
        Instance(EntityPredicate.AndPredicate player, ResourceLocation table) { super(ID, player); this.table = table; }
    }
}
