// Stand-in for Minecraft's ClientPlayerEntity: the local player, linked to its server player.
package net.minecraft.client.entity.player;
import net.minecraft.network.NetworkManager;
import net.minecraft.world.World;
public class ClientPlayerEntity extends AbstractClientPlayerEntity {
    public final NetworkManager connection;
    public ClientPlayerEntity(World world, NetworkManager connection) { super(world); this.connection = connection; connection.clientPlayer = this; }
    /** Closing the window on the client closes it on the server too. */
    public void closeScreen() { connection.serverPlayer.closeContainer(); }
}
