// Stand-in for Minecraft's KeyBinding: presses are counted, and each isPressed call uses one.
package net.minecraft.client.settings;
public class KeyBinding {
    public final String description, category; public final int keyCode;
    private int pressTime;
    public KeyBinding(String description, int keyCode, String category) { this.description = description; this.keyCode = keyCode; this.category = category; }
    public void press() { pressTime++; }
    public boolean func_151468_f() { if (pressTime == 0) return false; pressTime--; return true; }
}
