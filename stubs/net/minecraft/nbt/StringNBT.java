// Stand-in for Minecraft's StringNBT.
package net.minecraft.nbt;
import java.io.*;
public class StringNBT implements INBT {
    private final String value;
    private StringNBT(String value) { this.value = value; }
    public static StringNBT valueOf(String value) { return new StringNBT(value); }
    public String getString() { return value; }
    public byte getId() { return 8; }
    public INBT copy() { return this; }
    public void write(DataOutput out) throws IOException { out.writeUTF(value); }
    public boolean equals(Object o) { return o instanceof StringNBT && ((StringNBT) o).value.equals(value); }
    public int hashCode() { return value.hashCode(); }
    /**
     * Quotes without escaping, unlike Minecraft, which escapes quotes and backslashes.
     */
    public String toString() { return '"' + value + '"'; }
}
