// Stand-in for Minecraft's ServerPlayNetHandler.
package net.minecraft.network.play;
import net.minecraft.network.NetworkManager;
public class ServerPlayNetHandler {
    public final NetworkManager networkManager;
    /**
     * Keeps only the connection, while Minecraft's handler also takes the server and the player.
     */
    public ServerPlayNetHandler(NetworkManager networkManager) { this.networkManager = networkManager; }
}
