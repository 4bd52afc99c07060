// Stand-in for Forge's Capability: a named capability with its storage.
package net.minecraftforge.common.capabilities;
import java.util.concurrent.Callable;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
public class Capability<T> {
    private final String name; private final IStorage<T> storage; private final Callable<? extends T> factory;
    public Capability(String name, IStorage<T> storage, Callable<? extends T> factory) { this.name = name; this.storage = storage; this.factory = factory; }
    public String getName() { return name; }
    public IStorage<T> getStorage() { return storage; }
    public interface IStorage<T> {
        INBT writeNBT(Capability<T> capability, T instance, Direction side);
        void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
    }
}
