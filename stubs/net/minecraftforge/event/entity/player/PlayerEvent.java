// Stand-in for Forge's PlayerEvent and the player events the mod listens to.
package net.minecraftforge.event.entity.player;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
public class PlayerEvent extends LivingEvent {
    public PlayerEvent(PlayerEntity player) { super(player); }
    public PlayerEntity getPlayer() { return (PlayerEntity) getEntity(); }
    public static class Clone extends PlayerEvent {
        private final PlayerEntity original;
        public Clone(PlayerEntity player, PlayerEntity original) { super(player); this.original = original; }
        public PlayerEntity getOriginal() { return original; }
    }
    public static class StartTracking extends PlayerEvent {
        private final Entity target;
        public StartTracking(PlayerEntity player, Entity target) { super(player); this.target = target; }
        public Entity getTarget() { return target; }
    }
    public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(PlayerEntity player) { super(player); } }
    public static class PlayerLoggedOutEvent extends PlayerEvent { public PlayerLoggedOutEvent(PlayerEntity player) { super(player); } }
    public static class PlayerRespawnEvent extends PlayerEvent { public PlayerRespawnEvent(PlayerEntity player) { super(player); } }
    public static class PlayerChangedDimensionEvent extends PlayerEvent { public PlayerChangedDimensionEvent(PlayerEntity player) { super(player); } }
}
