// Stand-in for Minecraft's Block.
package net.minecraft.block;
import java.util.*;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.item.*;
import net.minecraft.state.*;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.util.math.shapes.*;
import net.minecraft.world.*;
public class Block extends AbstractBlock {
    public final AbstractBlock.Properties blockProperties;
    protected final StateContainer<Block, BlockState> field_176227_L;
    final List<Property<?>> properties;
    private BlockState defaultState;
    public Block(AbstractBlock.Properties properties) {
        blockProperties = properties;
        StateContainer.Builder<Block, BlockState> builder = new StateContainer.Builder<>();
        func_206840_a(builder);
        this.properties = builder.properties;
        field_176227_L = builder.create(this);
        defaultState = field_176227_L.func_177621_b();
    }
    protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {}
    protected final void func_180632_j(BlockState state) { defaultState = state; }
    public final BlockState func_176223_P() { return defaultState; }
    public String getTranslationKey() { return "block." + getRegistryName().getNamespace() + "." + getRegistryName().getPath(); }
    public static VoxelShape func_208617_a(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    public VoxelShape func_220053_a(BlockState state, IBlockReader world, BlockPos pos, ISelectionContext context) { return new VoxelShape(0, 0, 0, 1, 1, 1); }
    public BlockState func_196258_a(BlockItemUseContext context) { return defaultState; }
    public void func_180633_a(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}
    /** Called when the state at pos is replaced; removes the tile entity when the block changes. */
    public void func_196243_a(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        if (hasTileEntity(state) && !state.func_203425_a(newState.func_177230_c())) world.removeTileEntity(pos);
    }
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.PASS; }
    public INamedContainerProvider func_220052_b(BlockState state, World world, BlockPos pos) { return null; }
    public BlockState func_185499_a(BlockState state, Rotation rotation) { return state; }
    public BlockState func_185471_a(BlockState state, Mirror mirror) { return state; }
    /**
     * Fixed at false here, while Forge's default is true for a block implementing
     * ITileEntityProvider, whose tile entity createTileEntity then builds instead of returning
     * null.
     */
    public boolean hasTileEntity(BlockState state) { return false; }
    public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }
    public String toString() { return "Block{" + getRegistryName() + "}"; }
}
