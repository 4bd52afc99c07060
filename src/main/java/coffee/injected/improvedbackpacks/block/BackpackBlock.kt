/*
 * Runs a backpack block whose state holds a horizontal facing and an ON_WALL flag, with a
 * BackpackTileEntity at each position that carries the BackpackData. Placement derives both state
 * values from the clicked face, and the shape lookup reads them back to pick one of eight boxes.
 * On the server, setting the block down from an item stack stores BackpackData.extract(stack) in
 * the tile. A later use reads that data, sends an OpenedBackpackPacket, runs handleOpening and
 * opens the container provider, which exists only while the tile has data.
 */
package coffee.injected.improvedbackpacks.block

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.container.PlacedBackpackContainer
import coffee.injected.improvedbackpacks.network.OpenedBackpackPacket
import coffee.injected.improvedbackpacks.registry.IBNetwork
import coffee.injected.improvedbackpacks.tile.BackpackTileEntity
import net.minecraft.block.AbstractBlock
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.block.HorizontalBlock
import net.minecraft.block.SoundType
import net.minecraft.block.material.Material
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.inventory.container.INamedContainerProvider
import net.minecraft.item.BlockItemUseContext
import net.minecraft.item.DyeColor
import net.minecraft.item.ItemStack
import net.minecraft.state.BooleanProperty
import net.minecraft.state.StateContainer
import net.minecraft.util.ActionResultType
import net.minecraft.util.Direction
import net.minecraft.util.Hand
import net.minecraft.util.Mirror
import net.minecraft.util.Rotation
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.util.math.shapes.ISelectionContext
import net.minecraft.util.math.shapes.VoxelShape
import net.minecraft.world.IBlockReader
import net.minecraft.world.World
import net.minecraft.world.server.ServerWorld
import net.minecraftforge.fml.network.PacketDistributor

class BackpackBlock(val color: DyeColor) : Block(
        AbstractBlock.Properties.func_200945_a(Material.field_151580_n)
                .func_200943_b(0.1f)
                .func_200947_a(SoundType.field_185854_g)
                .func_226896_b_()
) {

    companion object {
        /**
         * Set during placement from the clicked face's axis, and also picks which of the two shape
         * arrays is used.
         */
        val ON_WALL: BooleanProperty = BooleanProperty.func_177716_a("on_wall")

        // Indexed by the horizontal index of the facing direction
        val SHAPES = arrayOf(
                func_208617_a(2.5, 0.0, 3.0, 13.5, 14.0, 14.0),
                func_208617_a(2.0, 0.0, 2.5, 13.0, 14.0, 13.5),
                func_208617_a(2.5, 0.0, 2.0, 13.5, 14.0, 13.0),
                func_208617_a(3.0, 0.0, 2.5, 14.0, 14.0, 13.5)
        )

        /**
         * Indexed the same way as SHAPES and used in its place whenever ON_WALL is true; both
         * arrays need four entries to cover every horizontal index.
         */
        val ON_WALL_SHAPES = arrayOf(
                func_208617_a(2.5, 0.0, 0.0, 13.5, 14.0, 8.0),
                func_208617_a(8.0, 0.0, 2.5, 16.0, 14.0, 13.5),
                func_208617_a(2.5, 0.0, 8.0, 13.5, 14.0, 16.0),
                func_208617_a(0.0, 0.0, 2.5, 8.0, 14.0, 13.5)
        )
    }


    init {
        // Default is NORTH with ON_WALL false; only properties added in func_206840_a can be set
        // here.
        func_180632_j(field_176227_L.func_177621_b()
                .func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH)
                .func_206870_a(ON_WALL, false))
    }


    override fun func_220053_a(state: BlockState, worldIn: IBlockReader, pos: BlockPos, context: ISelectionContext): VoxelShape {
        val shapes = if (state.func_177229_b(ON_WALL)) ON_WALL_SHAPES else SHAPES

        // Example: a state with ON_WALL true and a facing whose func_176736_b index is 1 returns
        // ON_WALL_SHAPES[1].
        val horizontalIndex = state.func_177229_b(HorizontalBlock.field_185512_D).func_176736_b()

        return shapes[horizontalIndex]
    }

    override fun func_196243_a(state: BlockState, worldIn: World, pos: BlockPos, newState: BlockState, isMoving: Boolean) {
        // Runs only when the block itself changes, so state-only changes such as rotation keep the
        // tile and skip both onBreak and the super call.
        if (!state.func_203425_a(newState.func_177230_c())) {
            (worldIn.func_175625_s(pos) as? BackpackTileEntity)?.onBreak()
            super.func_196243_a(state, worldIn, pos, newState, isMoving)
        }
    }

    override fun func_180633_a(worldIn: World, pos: BlockPos, state: BlockState, placer: LivingEntity?, stack: ItemStack) {
        // The tile data is assigned only on the server; on the client the tile keeps whatever it
        // had.
        if (worldIn.field_72995_K)
            return

        (worldIn.func_175625_s(pos) as? BackpackTileEntity)?.data = BackpackData.extract(stack)
    }

    override fun hasTileEntity(state: BlockState): Boolean = true

    /**
     * A fresh tile has no data until placement assigns it, which is why the use and provider
     * methods check for null.
     */
    override fun createTileEntity(state: BlockState, world: IBlockReader): BackpackTileEntity =
            BackpackTileEntity()

    override fun func_225533_a_(state: BlockState, world: World, pos: BlockPos, player: PlayerEntity, hand: Hand, hitResult: BlockRayTraceResult?): ActionResultType? {
        // The client just reports success; all packet sending and container opening happen on the
        // server.
        if (world.field_72995_K)
            return ActionResultType.SUCCESS

        val tile: BackpackTileEntity? = world.func_175625_s(pos) as? BackpackTileEntity
        val data: BackpackData? = tile?.data
        if (data != null) {
            // Order on the server: the packet with the data's uuid, colour, slot count and
            // upgrades goes first, then handleOpening, then the menu opens. The casts are reached
            // only after the client-side check.
            IBNetwork.channel.send(
                    PacketDistributor.PLAYER.with { player as ServerPlayerEntity },
                    OpenedBackpackPacket(
                            data.uuid,
                            data.color,
                            data.metadata.slots,
                            data.upgrades,
                            -1
                    )
            )
            data.handleOpening(world as ServerWorld, player as ServerPlayerEntity)

            player.func_213829_a(state.func_215699_b(world, pos))
            return ActionResultType.CONSUME
        }

        // A missing tile or a tile without data falls through here, so nothing is opened.
        return ActionResultType.SUCCESS
    }

    override fun func_220052_b(state: BlockState, world: World, pos: BlockPos): INamedContainerProvider? {
        val tile: BackpackTileEntity? = world.func_175625_s(pos) as? BackpackTileEntity

        // Example: a tile whose data is still null yields null, so no menu is offered for that
        // position.
        return if (tile?.data == null) null else PlacedBackpackContainer.Provider(tile)
    }

    override fun func_196258_a(context: BlockItemUseContext): BlockState {
        val face = context.func_196000_l()
        val axis = face.func_176740_k()

        val onWall = axis.func_176722_c()
        // A side face is taken directly as the facing; otherwise the facing comes from
        // func_195992_f().func_176734_d() and the clicked face is ignored.
        val facing = if (onWall) context.func_196000_l() else context.func_195992_f().func_176734_d()

        return func_176223_P()
                .func_206870_a(HorizontalBlock.field_185512_D, facing)
                .func_206870_a(ON_WALL, onWall)
    }

    /**
     * Only the facing turns; ON_WALL keeps its value.
     */
    override fun func_185499_a(state: BlockState, rot: Rotation): BlockState =
            state.func_206870_a(
                    HorizontalBlock.field_185512_D,
                    rot.func_185831_a(state.func_177229_b(HorizontalBlock.field_185512_D))
            )

    override fun func_185471_a(state: BlockState, mirrorIn: Mirror): BlockState =
            state.func_185907_a(
                    mirrorIn.func_185800_a(state.func_177229_b(HorizontalBlock.field_185512_D))
            )

    override fun func_206840_a(builder: StateContainer.Builder<Block, BlockState>) {
        // Every state combines one facing value with one ON_WALL value.
        builder.func_206894_a(HorizontalBlock.field_185512_D, ON_WALL)
    }
}
