// Stand-in for Minecraft's ItemUseContext: a player using the item in a hand on a block face.
package net.minecraft.item;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.World;
public class ItemUseContext {
    protected final PlayerEntity player; protected final Hand hand; protected final BlockRayTraceResult hit;
    public ItemUseContext(PlayerEntity player, Hand hand, BlockRayTraceResult hit) { this.player = player; this.hand = hand; this.hit = hit; }
    public PlayerEntity getPlayer() { return player; }
    public World getWorld() { return player.field_70170_p; }
    /**
     * Reads the hand each call; the real context stores the stack at construction.
     */
    public ItemStack getItem() { return player.func_184586_b(hand); }
    public BlockPos getPos() { return hit.getPos(); }
    public Direction func_196000_l() { return hit.getFace(); }
    public Direction func_195992_f() { return Direction.fromAngle(player.rotationYaw); }
}
