// Stand-in for Minecraft's ServerPlayerEntity: opens containers with a window id, shown on its client through the container type and screen.
package net.minecraft.entity.player;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.inventory.container.*;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.ServerPlayNetHandler;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
public class ServerPlayerEntity extends PlayerEntity implements IContainerListener {
    public final ServerPlayNetHandler connection;
    private int currentWindowId;
    public ServerPlayerEntity(ServerWorld world, NetworkManager networkManager) {
        super(world);
        connection = new ServerPlayNetHandler(networkManager);
        networkManager.serverPlayer = this;
        container.func_75132_a(this);
    }
    /** Sends what changed in the open container, and closes it once the player may no longer use it. */
    public void tick() {
        openContainer.func_75142_b();
        if (!openContainer.func_75145_c(this)) closeContainer();
    }
    private PlayerEntity client() { return connection.networkManager.clientPlayer; }
    public OptionalInt func_213829_a(INamedContainerProvider provider) {
        if (provider == null) return OptionalInt.empty();
        if (openContainer != container) closeContainer();
        currentWindowId = currentWindowId % 100 + 1;
        Container menu = provider.createMenu(currentWindowId, inventory, this);
        if (menu == null) return OptionalInt.empty();
        // The real game sends an open-window packet over the connection; this stub builds the
        // client screen directly in the same process.
        if (client() != null) ScreenManager.openScreen(menu.getType(), Minecraft.func_71410_x(), currentWindowId, provider.func_145748_c_());
        openContainer = menu;
        menu.func_75132_a(this);
        MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Open(this, menu));
        return OptionalInt.of(currentWindowId);
    }
    /** Closes the open container on the server and the window on its client. */
    public void closeContainer() {
        openContainer.onContainerClosed(this);
        openContainer = container;
        if (client() != null && client().openContainer != client().container) Minecraft.func_71410_x().closeWindow();
    }
    public void closeScreen() { closeContainer(); }
    public void func_71111_a(Container menu, int slot, ItemStack stack) {
        // The real method sends a set-slot packet; here the stack is copied straight into the
        // client's open container.
        if (client() != null && client().openContainer.windowId == menu.windowId && slot < client().openContainer.field_75151_b.size())
            client().openContainer.field_75151_b.get(slot).putStack(stack.copy());
    }
    public void sendAllContents(Container menu, List<ItemStack> stacks) { for (int i = 0; i < stacks.size(); i++) func_71111_a(menu, i, stacks.get(i)); }
}
