// Stand-in for Minecraft's ScreenManager: the screen made for each container type when its window opens on the client.
package net.minecraft.client.gui;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.*;
import net.minecraft.util.text.ITextComponent;
public class ScreenManager {
    public static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();
    public interface IScreenFactory<T extends Container, U extends Screen> { U create(T container, PlayerInventory inventory, ITextComponent title); }
    /**
     * A second registration for the same type replaces the first here, while Minecraft throws an
     * IllegalStateException for a duplicate.
     */
    public static <M extends Container, U extends Screen> void registerFactory(ContainerType<? extends M> type, IScreenFactory<M, U> factory) { FACTORIES.put(type, factory); }
    @SuppressWarnings("unchecked")
    public static <T extends Container> void openScreen(ContainerType<T> type, Minecraft mc, int windowId, ITextComponent title) {
        IScreenFactory<T, ?> factory = (IScreenFactory<T, ?>) FACTORIES.get(type);
        if (factory == null) return;
        T container = type.create(windowId, mc.field_71439_g.inventory);
        mc.field_71439_g.openContainer = container;
        mc.displayGuiScreen(factory.create(container, mc.field_71439_g.inventory, title));
    }
}
