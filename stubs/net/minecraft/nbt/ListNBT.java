// Stand-in for Minecraft's ListNBT.
package net.minecraft.nbt;
import java.io.*;
import java.util.ArrayList;
/**
 * Tags of mixed types can be added, unlike Minecraft, which refuses them.
 */
public class ListNBT extends ArrayList<INBT> implements INBT {
    public byte getId() { return 9; }
    public CompoundNBT getCompound(int i) { return i < size() && get(i) instanceof CompoundNBT ? (CompoundNBT) get(i) : new CompoundNBT(); }
    public ListNBT copy() { ListNBT list = new ListNBT(); for (INBT t : this) list.add(t.copy()); return list; }
    public void write(DataOutput out) throws IOException { out.writeByte(isEmpty() ? 0 : get(0).getId()); out.writeInt(size()); for (INBT t : this) t.write(out); }
}
