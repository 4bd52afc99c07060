// Stand-in for Minecraft's TranslationTextComponent: no language is loaded, so its string is the key.
package net.minecraft.util.text;
public class TranslationTextComponent implements ITextComponent {
    private final String key;
    public TranslationTextComponent(String key) { this.key = key; }
    public String getKey() { return key; }
    public String getString() { return key; }
    public String toString() { return key; }
}
