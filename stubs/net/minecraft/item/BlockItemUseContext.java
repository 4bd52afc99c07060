// Stand-in for Minecraft's BlockItemUseContext: the block goes beside the clicked face.
package net.minecraft.item;
import net.minecraft.util.math.BlockPos;
public class BlockItemUseContext extends ItemUseContext {
    public BlockItemUseContext(ItemUseContext context) { super(context.player, context.hand, context.hit); }
    public BlockPos getPos() { return hit.getPos().offset(hit.getFace()); }
}
