// Stand-in for Minecraft's TextFieldWidget: holds the typed text.
package net.minecraft.client.gui.widget;
public class TextFieldWidget {
    private String text = "";
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
}
