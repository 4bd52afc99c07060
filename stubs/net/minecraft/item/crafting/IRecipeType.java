// Stand-in for Minecraft's IRecipeType.
package net.minecraft.item.crafting;
public interface IRecipeType<T extends IRecipe<?>> {}
