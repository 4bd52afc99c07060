// Stand-in for Minecraft's Button: pressing it runs its action.
package net.minecraft.client.gui.widget.button;
import net.minecraft.util.text.ITextComponent;
public class Button {
    public final ITextComponent message; private final IPressable action;
    public Button(ITextComponent message, IPressable action) { this.message = message; this.action = action; }
    public void onPress() { action.onPress(this); }
    public interface IPressable { void onPress(Button button); }
}
