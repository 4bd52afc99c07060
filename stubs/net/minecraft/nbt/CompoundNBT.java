// Stand-in for Minecraft's CompoundNBT.
package net.minecraft.nbt;
import java.io.*;
import java.util.*;
public class CompoundNBT implements INBT {
    private final Map<String, INBT> map = new LinkedHashMap<>();
    public byte getId() { return 10; }
    public Set<String> keySet() { return map.keySet(); }
    public INBT get(String key) { return map.get(key); }
    public INBT put(String key, INBT value) { return map.put(key, value); }
    public void putByte(String key, byte v) { put(key, new NumberNBT((byte) 1, v)); }
    public void putInt(String key, int v) { put(key, new NumberNBT((byte) 3, v)); }
    public void putLong(String key, long v) { put(key, new NumberNBT((byte) 4, v)); }
    public void putDouble(String key, double v) { put(key, new NumberNBT((byte) 6, v)); }
    public void putBoolean(String key, boolean v) { putByte(key, (byte) (v ? 1 : 0)); }
    public void putString(String key, String v) { put(key, StringNBT.valueOf(v)); }
    public void putUniqueId(String key, UUID id) {
        long m = id.getMostSignificantBits(), l = id.getLeastSignificantBits();
        put(key, new IntArrayNBT(new int[]{(int) (m >> 32), (int) m, (int) (l >> 32), (int) l}));
    }
    public void func_186854_a(String key, UUID id) { putUniqueId(key, id); }
    public boolean hasUniqueId(String key) { return map.get(key) instanceof IntArrayNBT && ((IntArrayNBT) map.get(key)).getIntArray().length == 4; }
    public UUID getUniqueId(String key) {
        int[] a = ((IntArrayNBT) map.get(key)).getIntArray();
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }
    private Number number(String key) { INBT t = map.get(key); return t instanceof NumberNBT ? ((NumberNBT) t).getValue() : 0; }
    public byte getByte(String key) { return number(key).byteValue(); }
    public int getInt(String key) { return number(key).intValue(); }
    public int func_74762_e(String key) { return getInt(key); }
    public double getDouble(String key) { return number(key).doubleValue(); }
    public String getString(String key) { INBT t = map.get(key); return t instanceof StringNBT ? ((StringNBT) t).getString() : ""; }
    public CompoundNBT getCompound(String key) { INBT t = map.get(key); return t instanceof CompoundNBT ? (CompoundNBT) t : new CompoundNBT(); }
    public CompoundNBT func_74775_l(String key) { return getCompound(key); }
    /**
     * The type argument is ignored, unlike Minecraft, which returns an empty list when a stored
     * non-empty list holds another tag type.
     */
    public ListNBT getList(String key, int type) { INBT t = map.get(key); return t instanceof ListNBT ? (ListNBT) t : new ListNBT(); }
    public boolean contains(String key) { return map.containsKey(key); }
    public boolean func_74764_b(String key) { return contains(key); }
    public boolean contains(String key, int type) {
        INBT t = map.get(key);
        if (t == null) return false;
        return t.getId() == type || type == 99 && t instanceof NumberNBT;
    }
    public void remove(String key) { map.remove(key); }
    public void func_82580_o(String key) { remove(key); }
    public boolean isEmpty() { return map.isEmpty(); }
    public CompoundNBT copy() { CompoundNBT nbt = new CompoundNBT(); map.forEach((k, v) -> nbt.put(k, v.copy())); return nbt; }
    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, INBT> e : map.entrySet()) { out.writeByte(e.getValue().getId()); out.writeUTF(e.getKey()); e.getValue().write(out); }
        out.writeByte(0);
    }
    public boolean equals(Object o) { return o instanceof CompoundNBT && ((CompoundNBT) o).map.equals(map); }
    public int hashCode() { return map.hashCode(); }
    /**
     * Prints Java's map form, such as {a=1}, unlike Minecraft, which prints SNBT such as {a:1}.
     */
    public String toString() { return map.toString(); }
}
