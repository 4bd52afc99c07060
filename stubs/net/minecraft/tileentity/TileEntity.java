// Stand-in for Minecraft's TileEntity.
package net.minecraft.tileentity;
import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
public abstract class TileEntity implements ICapabilityProvider {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c;
    protected boolean field_145846_f;
    public TileEntity(TileEntityType<?> type) { this.type = type; }
    public TileEntityType<?> getType() { return type; }
    public World func_145831_w() { return field_145850_b; }
    public BlockPos func_174877_v() { return field_174879_c; }
    public void setWorldAndPos(World world, BlockPos pos) { field_145850_b = world; field_174879_c = pos; }
    public void remove() { field_145846_f = true; }
    /**
     * Empty here, unlike Minecraft, which reads the position from x, y and z.
     */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {}
    /**
     * Writes only id, unlike Minecraft, which also writes x, y and z.
     */
    public CompoundNBT func_189515_b(CompoundNBT nbt) {
        nbt.putString("id", String.valueOf(type.getRegistryName()));
        return nbt;
    }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }
}
