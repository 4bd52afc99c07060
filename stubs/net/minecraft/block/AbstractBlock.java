// Stand-in for Minecraft's AbstractBlock, with its Properties.
package net.minecraft.block;
import net.minecraft.block.material.Material;
import net.minecraftforge.registries.ForgeRegistryEntry;
public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
    public static class Properties {
        public final Material material; public float hardness; public SoundType sound; public boolean solid = true;
        private Properties(Material material) { this.material = material; }
        public static Properties func_200945_a(Material material) { return new Properties(material); }
        /**
         * Sets hardness only; the game's method also sets blast resistance to the same value.
         */
        public Properties func_200943_b(float hardness) { this.hardness = hardness; return this; }
        public Properties func_200947_a(SoundType sound) { this.sound = sound; return this; }
        public Properties func_226896_b_() { solid = false; return this; }
    }
}
