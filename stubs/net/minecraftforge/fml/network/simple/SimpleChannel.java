// Stand-in for Forge's SimpleChannel: each message is encoded to bytes, decoded and handled on the other side of the same JVM.
package net.minecraftforge.fml.network.simple;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.*;
public class SimpleChannel {
    public final ResourceLocation name;
    public final Map<Class<?>, Message<?>> messages = new LinkedHashMap<>();
    public SimpleChannel(ResourceLocation name) { this.name = name; }
    public static class Message<M> {
        public final int id; public final NetworkDirection direction;
        BiConsumer<M, PacketBuffer> encoder; Function<PacketBuffer, M> decoder; BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;
        Message(int id, NetworkDirection direction) { this.id = id; this.direction = direction; }
    }
    public class MessageBuilder<M> {
        private final Class<M> type; private final Message<M> message;
        MessageBuilder(Class<M> type, Message<M> message) { this.type = type; this.message = message; }
        public MessageBuilder<M> encoder(BiConsumer<M, PacketBuffer> encoder) { message.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<PacketBuffer, M> decoder) { message.decoder = decoder; return this; }
        public MessageBuilder<M> consumer(BiConsumer<M, Supplier<NetworkEvent.Context>> consumer) { message.consumer = consumer; return this; }
        public void add() { messages.put(type, message); }
    }
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type, new Message<>(id, direction)); }
    @SuppressWarnings("unchecked")
    private <M> void deliver(M msg, NetworkDirection direction, ServerPlayerEntity sender) {
        Message<M> message = (Message<M>) messages.get(msg.getClass());
        if (message == null) throw new IllegalArgumentException("Unregistered message " + msg.getClass());
        if (message.direction != null && message.direction != direction) throw new IllegalStateException(msg.getClass() + " may not go " + direction);
        PacketBuffer buf = new PacketBuffer();
        buf.writeInt(message.id);
        message.encoder.accept(msg, buf);
        if (buf.readInt() != message.id) throw new IllegalStateException();
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        // The message is encoded, decoded and handled at once on the calling thread, with no
        // network or thread hop, unlike Forge.
        message.consumer.accept(message.decoder.apply(buf), () -> context);
    }
    public <M> void sendToServer(M msg) { deliver(msg, NetworkDirection.PLAY_TO_SERVER, Minecraft.func_71410_x().field_71439_g.connection.serverPlayer); }
    public <M> void sendTo(M msg, NetworkManager manager, NetworkDirection direction) { deliver(msg, direction, direction == NetworkDirection.PLAY_TO_SERVER ? manager.serverPlayer : null); }
    public <M> void send(PacketDistributor.PacketTarget target, M msg) { sendTo(msg, target.player.connection.networkManager, NetworkDirection.PLAY_TO_CLIENT); }
}
