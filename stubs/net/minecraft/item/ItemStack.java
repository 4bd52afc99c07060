// Stand-in for Minecraft's ItemStack: item, count, tag and damage.
package net.minecraft.item;
import java.util.Random;
import net.minecraft.entity.player.*;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.*;
import net.minecraft.util.text.*;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null), field_190927_a = EMPTY;
    private final Item item;
    private int count;
    private CompoundNBT tag;
    public ItemStack(IItemProvider item) { this(item, 1); }
    public ItemStack(IItemProvider item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public Item func_77973_b() { return getItem(); }
    public boolean isEmpty() { return this == EMPTY || item == null || item == Items.AIR || count <= 0; }
    public boolean func_190926_b() { return isEmpty(); }
    public int getCount() { return isEmpty() ? 0 : count; }
    public int func_190916_E() { return getCount(); }
    public void setCount(int count) { this.count = count; }
    public void grow(int n) { count += n; }
    public void func_190918_g(int n) { count -= n; }
    public void shrink(int n) { func_190918_g(n); }
    public int getMaxStackSize() { return getItem().getMaxStackSize(); }
    public ItemStack copy() { if (isEmpty()) return EMPTY; ItemStack s = new ItemStack(item, count); if (tag != null) s.tag = tag.copy(); return s; }
    public ItemStack func_77946_l() { return copy(); }
    public CompoundNBT getTag() { return tag; }
    public CompoundNBT func_77978_p() { return tag; }
    public void setTag(CompoundNBT tag) { this.tag = tag; }
    public CompoundNBT getOrCreateTag() { if (tag == null) tag = new CompoundNBT(); return tag; }
    public CompoundNBT getChildTag(String key) { return tag != null && tag.contains(key, 10) ? tag.getCompound(key) : null; }
    public CompoundNBT func_179543_a(String key) { return getChildTag(key); }
    public CompoundNBT func_190925_c(String key) {
        if (!getOrCreateTag().contains(key, 10)) tag.put(key, new CompoundNBT());
        return tag.getCompound(key);
    }
    public boolean func_82837_s() { CompoundNBT d = getChildTag("display"); return d != null && d.contains("Name", 8); }
    public ITextComponent func_200301_q() {
        // A bad or null name here throws or returns null; the real method drops the Name entry and
        // falls back to the item's own name.
        return func_82837_s() ? ITextComponent.Serializer.fromJson(getChildTag("display").getString("Name")) : new TranslationTextComponent(getItem().func_77658_a());
    }
    public ItemStack setDisplayName(ITextComponent name) { func_190925_c("display").putString("Name", ITextComponent.Serializer.toJson(name)); return this; }
    public void func_135074_t() { CompoundNBT d = getChildTag("display"); if (d != null) d.remove("Name"); }
    /**
     * Ignores the Unbreakable tag, which the real check honours.
     */
    public boolean func_77984_f() { return !isEmpty() && getItem().getMaxDamage() > 0; }
    public int getDamage() { return tag == null ? 0 : tag.getInt("Damage"); }
    public void setDamage(int damage) { getOrCreateTag().putInt("Damage", Math.max(0, damage)); }
    /** Adds damage; true when the item broke. */
    public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
        // Random and player are ignored: the real method lets Unbreaking skip damage and fires the
        // item durability trigger for the player.
        if (!func_77984_f() || amount <= 0) return false;
        setDamage(getDamage() + amount);
        return getDamage() >= getItem().getMaxDamage();
    }
    public ActionResultType onItemUse(ItemUseContext context) { return getItem().onItemUse(context); }
    public ActionResult<ItemStack> useItemRightClick(World world, PlayerEntity player, Hand hand) { return getItem().onItemRightClick(world, player, hand); }
    public CompoundNBT write(CompoundNBT nbt) {
        nbt.putString("id", Registry.field_212630_s.getKey(getItem()).toString());
        nbt.putByte("Count", (byte) getCount());
        if (tag != null) nbt.put("tag", tag.copy());
        return nbt;
    }
    public CompoundNBT serializeNBT() { return write(new CompoundNBT()); }
    public static ItemStack read(CompoundNBT nbt) {
        Item item = Registry.field_212630_s.getValue(new ResourceLocation(nbt.getString("id")));
        if (item == null) return EMPTY;
        ItemStack stack = new ItemStack(item, nbt.getByte("Count"));
        if (nbt.contains("tag", 10)) stack.tag = nbt.getCompound("tag").copy();
        return stack;
    }
    public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
        return a.isEmpty() && b.isEmpty() || a.getItem() == b.getItem() && a.getCount() == b.getCount() && java.util.Objects.equals(a.tag, b.tag);
    }
    public static boolean areItemsAndTagsEqual(ItemStack a, ItemStack b) { return a.getItem() == b.getItem() && java.util.Objects.equals(a.tag, b.tag); }
    public String toString() { return getCount() + " " + getItem(); }
}
