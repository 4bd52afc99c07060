// Stand-in for Minecraft's INBT: a tag that writes itself as bytes.
package net.minecraft.nbt;
import java.io.*;
public interface INBT {
    byte getId();
    INBT copy();
    void write(DataOutput out) throws IOException;
    static INBT read(byte id, DataInput in) throws IOException {
        switch (id) {
            case 8: return StringNBT.valueOf(in.readUTF());
            case 9: { byte type = in.readByte(); int n = in.readInt(); ListNBT list = new ListNBT(); for (int i = 0; i < n; i++) list.add(read(type, in)); return list; }
            case 10: { CompoundNBT nbt = new CompoundNBT(); byte t; while ((t = in.readByte()) != 0) { String key = in.readUTF(); nbt.put(key, read(t, in)); } return nbt; }
            case 11: { int[] a = new int[in.readInt()]; for (int i = 0; i < a.length; i++) a[i] = in.readInt(); return new IntArrayNBT(a); }
            // Byte and long array ids (7 and 12) reach the numeric reader, which throws, unlike
            // Minecraft, which reads both.
            default: return NumberNBT.read(id, in);
        }
    }
}
