// Stand-in for Forge's InterModComms: messages kept for the mod they are sent to.
package net.minecraftforge.fml;
import java.util.*;
import java.util.function.Supplier;
import java.util.stream.Stream;
public class InterModComms {
    public static class IMCMessage {
        public final String modId, method; private final Supplier<?> thing;
        IMCMessage(String modId, String method, Supplier<?> thing) { this.modId = modId; this.method = method; this.thing = thing; }
        @SuppressWarnings("unchecked") public <T> Supplier<T> getMessageSupplier() { return (Supplier<T>) thing; }
    }
    private static final List<IMCMessage> messages = new ArrayList<>();
    /**
     * Always queues and returns true; Forge refuses, returning false, when that mod isn't loaded.
     */
    public static <T> boolean sendTo(String modId, String method, Supplier<T> thing) { messages.add(new IMCMessage(modId, method, thing)); return true; }
    public static Stream<IMCMessage> getMessages(String modId) { return messages.stream().filter(m -> m.modId.equals(modId)); }
}
