// Stand-in for Minecraft's CriterionInstance.
package net.minecraft.advancements.criterion;
import com.google.gson.JsonObject;
import net.minecraft.loot.ConditionArraySerializer;
import net.minecraft.util.ResourceLocation;
public abstract class CriterionInstance {
    private final ResourceLocation id; private final EntityPredicate.AndPredicate player;
    public CriterionInstance(ResourceLocation id, EntityPredicate.AndPredicate player) { this.id = id; this.player = player; }
    public ResourceLocation getId() { return id; }
    /**
     * Gives an empty object, where the game's method writes the player condition into it.
     */
    public JsonObject func_230240_a_(ConditionArraySerializer conditions) { return new JsonObject(); }
}
