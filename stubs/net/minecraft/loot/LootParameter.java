// Stand-in for Minecraft's LootParameter.
package net.minecraft.loot;
public class LootParameter<T> {
    private final String name;
    public LootParameter(String name) { this.name = name; }
    public String toString() { return name; }
}
