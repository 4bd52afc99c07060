// Stand-in for Minecraft's NetworkManager: the link between a server player and the client player of the same person, in one JVM.
package net.minecraft.network;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
public class NetworkManager {
    public ServerPlayerEntity serverPlayer;
    public ClientPlayerEntity clientPlayer;
}
