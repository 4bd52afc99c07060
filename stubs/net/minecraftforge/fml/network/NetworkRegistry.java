// Stand-in for Forge's NetworkRegistry.
package net.minecraftforge.fml.network;
import java.util.function.*;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.simple.SimpleChannel;
public class NetworkRegistry {
    public static final java.util.List<SimpleChannel> CHANNELS = new java.util.ArrayList<>();
    /**
     * Version and acceptance arguments are ignored; nothing is checked.
     */
    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        SimpleChannel channel = new SimpleChannel(name);
        CHANNELS.add(channel);
        return channel;
    }
}
