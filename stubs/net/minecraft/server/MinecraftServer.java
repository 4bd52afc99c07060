// Stand-in for Minecraft's MinecraftServer: the recipe manager, the loot tables and the item tags read from data.
package net.minecraft.server;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.loot.LootTableManager;
import net.minecraft.tags.ItemTags;
public class MinecraftServer {
    private final RecipeManager recipeManager = new RecipeManager();
    private final LootTableManager lootTables = new LootTableManager();
    public RecipeManager getRecipeManager() { return recipeManager; }
    public LootTableManager func_200249_aQ() { return lootTables; }
    public void reloadData() { recipeManager.load(); ItemTags.reload(); }
}
