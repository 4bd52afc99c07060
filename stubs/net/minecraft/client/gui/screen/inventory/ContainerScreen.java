// Stand-in for Minecraft's ContainerScreen: its container and the slot under the mouse.
package net.minecraft.client.gui.screen.inventory;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.*;
import net.minecraft.util.text.ITextComponent;
public class ContainerScreen<T extends Container> extends Screen {
    protected final T container; protected final PlayerInventory playerInventory;
    private Slot hoveredSlot;
    public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) { super(title); this.container = container; playerInventory = inventory; }
    public T getContainer() { return container; }
    /** Closing the screen closes its container on the client. */
    public void onClose() { container.onContainerClosed(minecraft.field_71439_g); }
    public Slot getSlotUnderMouse() { return hoveredSlot; }
    public void mouseMoved(double x, double y) {
        hoveredSlot = null;
        for (Slot s : container.field_75151_b) if (x >= s.xPos && x < s.xPos + 16 && y >= s.yPos && y < s.yPos + 16) hoveredSlot = s;
    }
}
