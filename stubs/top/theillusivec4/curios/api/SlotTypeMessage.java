// Stand-in for the Curios API's SlotTypeMessage: a slot type asked for over inter-mod messages.
package top.theillusivec4.curios.api;
import net.minecraft.util.ResourceLocation;
public class SlotTypeMessage {
    public final String identifier; public final ResourceLocation icon; public final int priority, size;
    private SlotTypeMessage(Builder b) { identifier = b.identifier; icon = b.icon; priority = b.priority; size = b.size; }
    public static class Builder {
        /**
         * Curios' builder also has hide, lock and cosmetic options; this one does not.
         */
        private final String identifier; private ResourceLocation icon; private int priority, size = 1;
        public Builder(String identifier) { this.identifier = identifier; }
        public Builder icon(ResourceLocation icon) { this.icon = icon; return this; }
        public Builder priority(int priority) { this.priority = priority; return this; }
        public Builder size(int size) { this.size = size; return this; }
        public SlotTypeMessage build() { return new SlotTypeMessage(this); }
    }
}
