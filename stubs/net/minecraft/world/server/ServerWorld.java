// Stand-in for Minecraft's ServerWorld: a server side world whose entities are tracked by the players in it.
package net.minecraft.world.server;
import java.util.*;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
public class ServerWorld extends World {
    private final MinecraftServer server;
    public ServerWorld(MinecraftServer server) { super(false, server.getRecipeManager()); this.server = server; }
    public MinecraftServer func_73046_m() { return server; }
    public List<ServerPlayerEntity> getPlayers() {
        List<ServerPlayerEntity> players = new ArrayList<>();
        for (Entity e : getEntities()) if (e instanceof ServerPlayerEntity) players.add((ServerPlayerEntity) e);
        return players;
    }
    /** Adds the entity, then every player here starts tracking it: its client gets a copy, then the event is posted. */
    public boolean addEntity(Entity entity) {
        if (!super.addEntity(entity)) return false;
        for (ServerPlayerEntity player : getPlayers()) {
            if (entity instanceof PlayerEntity) continue;
            World clientWorld = player.connection.networkManager.clientPlayer.field_70170_p;
            Entity copy = entity.func_200600_R().create(clientWorld);
            copy.setEntityId(entity.func_145782_y());
            clientWorld.addEntity(copy);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, entity));
        }
        return true;
    }
}
