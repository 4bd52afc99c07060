// Stand-in for Minecraft's Blocks: air.
package net.minecraft.block;
import net.minecraft.block.material.Material;
public class Blocks {
    public static final Block AIR = new Block(AbstractBlock.Properties.func_200945_a(Material.AIR));
}
