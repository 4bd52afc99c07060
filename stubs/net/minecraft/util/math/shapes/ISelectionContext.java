// Stand-in for Minecraft's ISelectionContext.
package net.minecraft.util.math.shapes;
public interface ISelectionContext {
    static ISelectionContext dummy() { return new ISelectionContext() {}; }
}
