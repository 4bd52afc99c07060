// Stand-in for Minecraft's LootParameterSets.
package net.minecraft.loot;
public class LootParameterSets { public static final LootParameterSet field_216261_b = new LootParameterSet(LootParameters.field_237457_g_); }
