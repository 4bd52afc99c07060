// Stand-in for Minecraft's World: block states, tile entities and entities by position and id, a random, recorded sounds.
package net.minecraft.world;
import java.util.*;
import net.minecraft.block.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
public class World implements IWorld {
    public final boolean field_72995_K, isRemote;
    public final Random field_73012_v = new Random();
    private final RecipeManager recipeManager;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tiles = new HashMap<>();
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();
    public final List<PlayedSound> playedSounds = new ArrayList<>();
    public World(boolean isRemote, RecipeManager recipeManager) { field_72995_K = this.isRemote = isRemote; this.recipeManager = recipeManager; }
    public Random getRandom() { return field_73012_v; }
    public RecipeManager func_199532_z() { return recipeManager; }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.func_176223_P()); }
    /**
     * The flags are ignored and true is always returned; Minecraft uses the flags for updates and
     * returns false when nothing changed.
     */
    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        old.func_177230_c().func_196243_a(old, this, pos, state, false);
        if (state.func_177230_c().hasTileEntity(state) && !tiles.containsKey(pos)) {
            TileEntity tile = state.func_177230_c().createTileEntity(state, this);
            tile.setWorldAndPos(this, pos);
            tiles.put(pos, tile);
        }
        return true;
    }
    public boolean removeBlock(BlockPos pos) { return setBlockState(pos, Blocks.AIR.func_176223_P(), 3); }
    public TileEntity getTileEntity(BlockPos pos) { return tiles.get(pos); }
    public TileEntity func_175625_s(BlockPos pos) { return getTileEntity(pos); }
    public void removeTileEntity(BlockPos pos) { TileEntity tile = tiles.remove(pos); if (tile != null) tile.remove(); }
    public boolean addEntity(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entities.put(entity.func_145782_y(), entity);
        return true;
    }
    public void removeEntity(Entity entity) { entities.remove(entity.func_145782_y()); }
    public Entity getEntityByID(int id) { return entities.get(id); }
    public Collection<Entity> getEntities() { return entities.values(); }
    /**
     * Only records the sound, ignoring the player and position; Minecraft plays it or sends it to
     * nearby players.
     */
    public void playSound(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
        playedSounds.add(new PlayedSound(sound, category, volume, pitch));
    }
    public static class PlayedSound {
        public final SoundEvent sound; public final SoundCategory category; public final float volume, pitch;
        PlayedSound(SoundEvent sound, SoundCategory category, float volume, float pitch) { this.sound = sound; this.category = category; this.volume = volume; this.pitch = pitch; }
    }
}
