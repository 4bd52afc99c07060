// Stand-in for Minecraft's BooleanProperty.
package net.minecraft.state;
public class BooleanProperty extends Property<Boolean> {
    /**
     * Holds no allowed values true and false, unlike Minecraft's.
     */
    private BooleanProperty(String name) { super(name); }
    public static BooleanProperty func_177716_a(String name) { return new BooleanProperty(name); }
}
