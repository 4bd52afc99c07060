// Stand-in for Minecraft's IntArrayNBT (UUIDs are stored as four ints).
package net.minecraft.nbt;
import java.io.*;
import java.util.Arrays;
public class IntArrayNBT implements INBT {
    private final int[] value;
    public IntArrayNBT(int[] value) { this.value = value; }
    public int[] getIntArray() { return value; }
    public byte getId() { return 11; }
    public INBT copy() { return new IntArrayNBT(value.clone()); }
    public void write(DataOutput out) throws IOException { out.writeInt(value.length); for (int v : value) out.writeInt(v); }
    public boolean equals(Object o) { return o instanceof IntArrayNBT && Arrays.equals(((IntArrayNBT) o).value, value); }
    public int hashCode() { return Arrays.hashCode(value); }
}
