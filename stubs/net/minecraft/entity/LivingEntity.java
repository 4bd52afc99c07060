// Stand-in for Minecraft's LivingEntity: held items, swing state, death with its drops.
package net.minecraft.entity;
import java.util.*;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.*;
public class LivingEntity extends Entity {
    public float field_70733_aJ, rotationYawHead;
    public int field_110158_av;
    public Hand field_184622_au;
    private boolean child;
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    private final Random rng = new Random();
    public LivingEntity(EntityType<?> type, World world) { super(type, world); }
    public Random getRng() { return rng; }
    public boolean func_70631_g_() { return child; }
    public void setChild(boolean child) { this.child = child; }
    public ItemStack func_184586_b(Hand hand) { return hands[hand.ordinal()]; }
    public void func_184611_a(Hand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /** Dies: the death event, then the drops event, whose drops land in the world. */
    public void onDeath() {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this))) return;
        // Starts empty: no loot table or equipment drops are gathered, unlike Minecraft.
        List<ItemEntity> drops = new ArrayList<>();
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, drops))) drops.forEach(world::addEntity);
        // Removed at once, where Minecraft removes a dead mob only after its death animation.
        remove();
    }
}
