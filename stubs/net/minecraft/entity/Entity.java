// Stand-in for Minecraft's Entity: id, type, world, position, and the capabilities attached when it is made.
package net.minecraft.entity;
import java.util.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;
public class Entity implements ICapabilityProvider {
    private static int nextId;
    private final EntityType<?> type;
    public World field_70170_p, world;
    private int entityId = ++nextId;
    private double posX, posY, posZ;
    public float rotationYaw;
    private boolean invisible, crouching;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    public Entity(EntityType<?> type, World world) {
        this.type = type;
        field_70170_p = this.world = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }
    public void setWorld(World world) { field_70170_p = this.world = world; }
    public EntityType<?> func_200600_R() { return type; }
    public EntityType<?> getType() { return type; }
    public int func_145782_y() { return entityId; }
    public void setEntityId(int id) { entityId = id; }
    public double getPosX() { return posX; }
    public double getPosY() { return posY; }
    public double getPosZ() { return posZ; }
    public double func_226277_ct_() { return posX; }
    public double func_226278_cu_() { return posY; }
    public double func_226281_cx_() { return posZ; }
    public void setPosition(double x, double y, double z) { posX = x; posY = y; posZ = z; }
    /**
     * Fixed for every entity here, while Minecraft's eye height depends on the entity's size and
     * pose.
     */
    public float getEyeHeight() { return 1.62f; }
    public double getDistanceSq(double x, double y, double z) { return (posX - x) * (posX - x) + (posY - y) * (posY - y) + (posZ - z) * (posZ - z); }
    public boolean func_82150_aj() { return invisible; }
    public void setInvisible(boolean invisible) { this.invisible = invisible; }
    public boolean func_213453_ef() { return crouching; }
    public void setCrouching(boolean crouching) { this.crouching = crouching; }
    /**
     * Takes the entity out of the world at once, while Minecraft's remove only marks it as
     * removed.
     */
    public void remove() { world.removeEntity(this); }
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }
    @SuppressWarnings("unchecked")
    public CompoundNBT writeWithoutTypeId(CompoundNBT nbt) {
        // Writes the position as three separate doubles, where Minecraft writes a Pos list
        // alongside motion, rotation and other data.
        nbt.putDouble("X", posX); nbt.putDouble("Y", posY); nbt.putDouble("Z", posZ);
        CompoundNBT caps = new CompoundNBT();
        capabilities.forEach((id, provider) -> { if (provider instanceof INBTSerializable) caps.put(id.toString(), ((INBTSerializable<CompoundNBT>) provider).serializeNBT()); });
        nbt.put("ForgeCaps", caps);
        return nbt;
    }
    @SuppressWarnings("unchecked")
    public void read(CompoundNBT nbt) {
        setPosition(nbt.getDouble("X"), nbt.getDouble("Y"), nbt.getDouble("Z"));
        CompoundNBT caps = nbt.getCompound("ForgeCaps");
        capabilities.forEach((id, provider) -> { if (provider instanceof INBTSerializable && caps.contains(id.toString(), 10)) ((INBTSerializable<CompoundNBT>) provider).deserializeNBT(caps.getCompound(id.toString())); });
    }
}
