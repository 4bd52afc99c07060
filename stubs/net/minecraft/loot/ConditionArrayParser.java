// Stand-in for Minecraft's ConditionArrayParser.
package net.minecraft.loot;
import net.minecraft.util.ResourceLocation;
public class ConditionArrayParser {
    public final ResourceLocation id;
    /**
     * Takes no loot predicate manager, unlike Minecraft's parser.
     */
    public ConditionArrayParser(ResourceLocation id) { this.id = id; }
}
