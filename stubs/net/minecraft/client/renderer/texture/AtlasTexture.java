// Stand-in for Minecraft's AtlasTexture: its location and the sprites stitched into it.
package net.minecraft.client.renderer.texture;
import java.util.*;
import net.minecraft.util.ResourceLocation;
public class AtlasTexture {
    private final ResourceLocation location;
    public final Set<ResourceLocation> sprites = new LinkedHashSet<>();
    public AtlasTexture(ResourceLocation location) { this.location = location; }
    public ResourceLocation func_229223_g_() { return location; }
}
