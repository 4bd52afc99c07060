// Stand-in for Minecraft's PacketBuffer: bytes written, then read back in the same order.
package net.minecraft.network;
import java.io.*;
import java.util.UUID;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.*;
public class PacketBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;
    /**
     * The read stream is a snapshot taken at the first read, so bytes written after that are never
     * read, unlike Minecraft's buffer, where reads follow the same growing buffer.
     */
    private DataInputStream in() { if (in == null) in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())); return in; }
    private interface Write { void run() throws IOException; }
    private interface Read<T> { T run() throws IOException; }
    private PacketBuffer write(Write w) { try { w.run(); } catch (IOException e) { throw new UncheckedIOException(e); } return this; }
    private <T> T read(Read<T> r) { try { return r.run(); } catch (IOException e) { throw new UncheckedIOException(e); } }
    public PacketBuffer writeInt(int v) { return write(() -> out.writeInt(v)); }
    public int readInt() { return read(() -> in().readInt()); }
    public PacketBuffer writeBoolean(boolean v) { return write(() -> out.writeBoolean(v)); }
    public boolean readBoolean() { return read(() -> in().readBoolean()); }
    /**
     * Strings use Java's modified UTF with a two-byte length and no length cap, unlike Minecraft,
     * which writes a VarInt length and enforces a limit.
     */
    public PacketBuffer func_180714_a(String v) { return write(() -> out.writeUTF(v)); }
    public String func_218666_n() { return read(() -> in().readUTF()); }
    public PacketBuffer func_179252_a(UUID id) { return write(() -> { out.writeLong(id.getMostSignificantBits()); out.writeLong(id.getLeastSignificantBits()); }); }
    public UUID func_179253_g() { return read(() -> new UUID(in().readLong(), in().readLong())); }
    public PacketBuffer func_179249_a(Enum<?> v) { return writeInt(v.ordinal()); }
    public <T extends Enum<T>> T func_179257_a(Class<T> type) { return type.getEnumConstants()[readInt()]; }
    public PacketBuffer writeCompoundTag(CompoundNBT nbt) { return write(() -> { out.writeBoolean(nbt != null); if (nbt != null) nbt.write(out); }); }
    public CompoundNBT readCompoundTag() { return read(() -> in().readBoolean() ? (CompoundNBT) INBT.read((byte) 10, in()) : null); }
    public PacketBuffer func_150788_a(ItemStack stack) { return writeCompoundTag(stack.isEmpty() ? null : stack.serializeNBT()); }
    public ItemStack func_150791_c() { CompoundNBT nbt = readCompoundTag(); return nbt == null ? ItemStack.EMPTY : ItemStack.read(nbt); }
}
