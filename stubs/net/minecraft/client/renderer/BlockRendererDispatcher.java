// Stand-in for Minecraft's BlockRendererDispatcher: records the states it was asked to draw.
package net.minecraft.client.renderer;
import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import net.minecraft.block.BlockState;
public class BlockRendererDispatcher {
    public final List<BlockState> rendered = new ArrayList<>();
    public void func_228791_a_(BlockState state, MatrixStack matrix, IRenderTypeBuffer buffer, int light, int overlay) { rendered.add(state); }
}
