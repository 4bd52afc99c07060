// Stand-in for Minecraft's Property: a named block state property.
package net.minecraft.state;
public class Property<T extends Comparable<T>> {
    private final String name;
    public Property(String name) { this.name = name; }
    public String getName() { return name; }
    public String toString() { return name; }
}
