// Stand-in for Forge's InputEvent.
package net.minecraftforge.client.event;
import net.minecraftforge.eventbus.api.Event;
public class InputEvent extends Event {
    public static class RawMouseEvent extends InputEvent {
        private final int button, action, mods;
        public RawMouseEvent(int button, int action, int mods) { this.button = button; this.action = action; this.mods = mods; }
        public int getButton() { return button; }
        public int getAction() { return action; }
    }
}
