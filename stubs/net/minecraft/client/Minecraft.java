// Stand-in for Minecraft's client: the local player and world, the open screen, renderers and colours. Nothing is drawn.
package net.minecraft.client;
import java.util.*;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.color.*;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientPlayerEntity field_71439_g;
    public World field_71441_e;
    public Screen field_71462_r;
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();
    public final List<AtlasTexture> atlases = Arrays.asList(new AtlasTexture(new ResourceLocation("textures/atlas/blocks.png")), new AtlasTexture(new ResourceLocation("textures/atlas/signs.png")));
    public static Minecraft func_71410_x() { return INSTANCE; }
    public EntityRendererManager func_175598_ae() { return renderManager; }
    public BlockRendererDispatcher func_175602_ab() { return blockRenderer; }
    public BlockColors func_184125_al() { return blockColors; }
    public ItemColors getItemColors() { return itemColors; }
    /**
     * Posts no GuiOpenEvent, and a null screen stays null, where the game may show the title or
     * death screen instead.
     */
    public void displayGuiScreen(Screen screen) {
        Screen old = field_71462_r;
        field_71462_r = screen;
        if (old != null && old != screen) old.onClose();
        if (screen != null) screen.init(this);
    }
    /** The server closed the window: the screen goes and the player's own container is back. */
    public void closeWindow() { displayGuiScreen(null); field_71439_g.openContainer = field_71439_g.container; }
    /**
     * Posts only the two client tick events; no game logic runs between them.
     */
    public void runTick() { MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START)); MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END)); }
}
