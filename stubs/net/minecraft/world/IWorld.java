// Stand-in for Minecraft's IWorld.
package net.minecraft.world;
import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
public interface IWorld extends IBlockReader { boolean setBlockState(BlockPos pos, BlockState state, int flags); }
