// Stand-in for Minecraft's numeric tags (byte, short, int, long, float, double) in one class.
package net.minecraft.nbt;
import java.io.*;
public class NumberNBT implements INBT {
    private final byte id; private final Number value;
    public NumberNBT(byte id, Number value) { this.id = id; this.value = value; }
    public byte getId() { return id; }
    public Number getValue() { return value; }
    public INBT copy() { return this; }
    public void write(DataOutput out) throws IOException {
        switch (id) { case 1: out.writeByte(value.byteValue()); break; case 2: out.writeShort(value.shortValue()); break; case 3: out.writeInt(value.intValue()); break;
            case 4: out.writeLong(value.longValue()); break; case 5: out.writeFloat(value.floatValue()); break; default: out.writeDouble(value.doubleValue()); }
    }
    static NumberNBT read(byte id, DataInput in) throws IOException {
        switch (id) { case 1: return new NumberNBT(id, in.readByte()); case 2: return new NumberNBT(id, in.readShort()); case 3: return new NumberNBT(id, in.readInt());
            case 4: return new NumberNBT(id, in.readLong()); case 5: return new NumberNBT(id, in.readFloat()); case 6: return new NumberNBT(id, in.readDouble()); }
        throw new IOException("Unknown tag type " + id);
    }
    public boolean equals(Object o) { return o instanceof NumberNBT && ((NumberNBT) o).id == id && ((NumberNBT) o).value.equals(value); }
    public int hashCode() { return value.hashCode(); }
    /**
     * Prints the bare number, unlike Minecraft, whose numeric tags add type suffixes such as b, L
     * or d.
     */
    public String toString() { return value.toString(); }
}
