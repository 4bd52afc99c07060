// Stand-in for Minecraft's Screen: a title and the widgets added in init.
package net.minecraft.client.gui.screen;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.util.text.ITextComponent;
public class Screen {
    protected final ITextComponent title;
    protected Minecraft minecraft;
    public final List<Object> children = new ArrayList<>();
    protected Screen(ITextComponent title) { this.title = title; }
    public ITextComponent getTitle() { return title; }
    /**
     * Takes no width or height, unlike Minecraft's init(Minecraft, int, int).
     */
    public void init(Minecraft minecraft) { this.minecraft = minecraft; children.clear(); init(); }
    protected void init() {}
    protected <T> T addButton(T widget) { children.add(widget); return widget; }
    public void onClose() {}
    public void closeScreen() { minecraft.displayGuiScreen(null); }
}
