// Stand-in for Minecraft's AbstractClientPlayerEntity.
package net.minecraft.client.entity.player;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
/**
 * Takes no GameProfile, unlike Minecraft's.
 */
public abstract class AbstractClientPlayerEntity extends PlayerEntity { public AbstractClientPlayerEntity(World world) { super(world); } }
