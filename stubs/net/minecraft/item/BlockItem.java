// Stand-in for Minecraft's BlockItem: places its block through the block's placement state.
package net.minecraft.item;
import net.minecraft.block.*;
import net.minecraft.util.ActionResultType;
import net.minecraft.world.World;
public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties p) { super(p); this.block = block; }
    public Block getBlock() { return block; }
    public String func_77658_a() { return block.getTranslationKey(); }
    public ActionResultType onItemUse(ItemUseContext context) { return tryPlace(new BlockItemUseContext(context)); }
    public ActionResultType tryPlace(BlockItemUseContext context) {
        World world = context.getWorld();
        // Only air is replaced; the real item also allows replaceable blocks and checks entity
        // collisions.
        if (!world.getBlockState(context.getPos()).isAir()) return ActionResultType.FAIL;
        BlockState state = block.func_196258_a(context);
        if (state == null) return ActionResultType.FAIL;
        world.setBlockState(context.getPos(), state, 11);
        block.func_180633_a(world, context.getPos(), state, context.getPlayer(), context.getItem());
        if (!context.getPlayer().isCreative()) context.getItem().func_190918_g(1);
        return world.field_72995_K ? ActionResultType.SUCCESS : ActionResultType.CONSUME;
    }
}
