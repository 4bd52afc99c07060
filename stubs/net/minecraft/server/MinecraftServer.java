// Stand-in for Minecraft's MinecraftServer: the recipe manager and the loot tables read from data.
package net.minecraft.server;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.loot.LootTableManager;
public class MinecraftServer {
    private final RecipeManager recipeManager = new RecipeManager();
    private final LootTableManager lootTables = new LootTableManager();
    public RecipeManager getRecipeManager() { return recipeManager; }
    public LootTableManager func_200249_aQ() { return lootTables; }
    public void reloadData() { recipeManager.load(); }
}
