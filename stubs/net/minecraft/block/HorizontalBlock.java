// Stand-in for Minecraft's HorizontalBlock: its facing property.
package net.minecraft.block;
import net.minecraft.state.Property;
import net.minecraft.util.Direction;
public class HorizontalBlock {
    public static final Property<Direction> field_185512_D = new Property<>("facing");
}
