// Stand-in for Forge's NetworkEvent: the context a packet is handled in.
package net.minecraftforge.fml.network;
import net.minecraft.entity.player.ServerPlayerEntity;
public class NetworkEvent {
    public static class Context {
        private final NetworkDirection direction; private final ServerPlayerEntity sender;
        public Context(NetworkDirection direction, ServerPlayerEntity sender) { this.direction = direction; this.sender = sender; }
        public NetworkDirection getDirection() { return direction; }
        public ServerPlayerEntity getSender() { return sender; }
        /**
         * Runs at once; Forge queues it on the main thread.
         */
        public void enqueueWork(Runnable work) { work.run(); }
    }
}
