/*
 * Runs a block with a horizontal facing and a WITH_SPOOL flag, with a SewingTableTileEntity at
 * each position. Placement sets only the facing, so WITH_SPOOL keeps its default false. On the
 * server, using the block opens a SewingTableContainer.Provider wrapped around the tile entity.
 * Replacing the block with a different one first calls the tile's onBreak.
 */
package coffee.injected.improvedbackpacks.block

import coffee.injected.improvedbackpacks.container.SewingTableContainer
import coffee.injected.improvedbackpacks.tile.SewingTableTileEntity
import net.minecraft.block.AbstractBlock
import net.minecraft.block.Block
import net.minecraft.block.BlockState
import net.minecraft.block.HorizontalBlock
import net.minecraft.block.SoundType
import net.minecraft.block.material.Material
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.inventory.container.INamedContainerProvider
import net.minecraft.item.BlockItemUseContext
import net.minecraft.state.BooleanProperty
import net.minecraft.state.StateContainer
import net.minecraft.util.ActionResultType
import net.minecraft.util.Direction
import net.minecraft.util.Hand
import net.minecraft.util.Mirror
import net.minecraft.util.Rotation
import net.minecraft.util.math.BlockPos
import net.minecraft.util.math.BlockRayTraceResult
import net.minecraft.world.IBlockReader
import net.minecraft.world.World

class SewingTableBlock : Block(
        AbstractBlock.Properties.func_200945_a(Material.field_151575_d)
                .func_200943_b(2.5f)
                .func_200947_a(SoundType.field_185848_a)
                .func_226896_b_()
) {
    companion object {
        /**
         * Registered in func_206840_a and defaulted to false in init; none of the placement,
         * rotation or mirror methods here change it.
         */
        val WITH_SPOOL: BooleanProperty = BooleanProperty.func_177716_a("with_spool")
    }

    init {
        func_180632_j(field_176227_L.func_177621_b()
                .func_206870_a(HorizontalBlock.field_185512_D, Direction.NORTH)
                .func_206870_a(WITH_SPOOL, false))
    }

    override fun func_196258_a(context: BlockItemUseContext): BlockState {
        val state = func_176223_P()
        val direction = context.func_195992_f()

        // The facing comes from func_195992_f().func_176734_d(); unlike the backpack block, the
        // clicked face plays no part.
        return state.func_206870_a(HorizontalBlock.field_185512_D, direction.func_176734_d())
    }

    /**
     * Rotation changes only the facing and leaves WITH_SPOOL as it was; mirroring below works the
     * same way.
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
        builder.func_206894_a(
                HorizontalBlock.field_185512_D,
                WITH_SPOOL
        )
    }

    override fun hasTileEntity(state: BlockState): Boolean = true

    override fun createTileEntity(state: BlockState, world: IBlockReader): SewingTableTileEntity = SewingTableTileEntity()

    override fun func_196243_a(state: BlockState, worldIn: World, pos: BlockPos, newState: BlockState, isMoving: Boolean) {
        // Changes that keep this block, such as a WITH_SPOOL or facing update, skip onBreak and
        // the super call, so the tile entity stays.
        if (!state.func_203425_a(newState.func_177230_c())) {
            (worldIn.func_175625_s(pos) as? SewingTableTileEntity)?.onBreak()
            super.func_196243_a(state, worldIn, pos, newState, isMoving)
        }
    }

    override fun func_225533_a_(state: BlockState, world: World, pos: BlockPos, player: PlayerEntity, hand: Hand, hitResult: BlockRayTraceResult?): ActionResultType? {
        // The server opens the menu and returns CONSUME, while the client only returns SUCCESS.
        return if (!world.field_72995_K) {
            player.func_213829_a(state.func_215699_b(world, pos))
            ActionResultType.CONSUME
        } else {
            ActionResultType.SUCCESS
        }

    }

    override fun func_220052_b(state: BlockState, world: World, pos: BlockPos): INamedContainerProvider? {
        val tile: SewingTableTileEntity? = world.func_175625_s(pos) as? SewingTableTileEntity


        // The only check is that a SewingTableTileEntity is present; there is no data check like
        // the backpack block has, so any such tile gets a provider.
        return if (tile == null) null else SewingTableContainer.Provider(tile)
    }

}
