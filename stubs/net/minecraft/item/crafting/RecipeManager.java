// Stand-in for Minecraft's RecipeManager: recipes read from data/<ns>/recipes/*.json through the serializer their type names.
package net.minecraft.item.crafting;
import com.google.gson.*;
import java.util.*;
import net.minecraft.inventory.IInventory;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.fml.DataFiles;
public class RecipeManager {
    private final Map<ResourceLocation, IRecipe<?>> recipes = new LinkedHashMap<>();
    public void load() {
        recipes.clear();
        DataFiles.read("recipes").forEach((id, json) -> {
            try {
                // Unlike Forge, no recipe is skipped for an id starting with an underscore or for
                // failed load conditions.
                IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(JSONUtils.func_151200_h(json, "type")));
                if (serializer == null) throw new JsonSyntaxException("Invalid or unsupported recipe type '" + json.get("type") + "'");
                recipes.put(id, serializer.func_199425_a_(id, json));
            } catch (RuntimeException e) {
                System.err.println("Parsing error loading recipe " + id + ": " + e);
            }
        });
    }
    public Collection<IRecipe<?>> getRecipes() { return recipes.values(); }
    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inv, World world) {
        for (IRecipe<?> r : recipes.values()) if (r.getType() == type && ((T) r).func_77569_a(inv, world)) return Optional.of((T) r);
        return Optional.empty();
    }
}
