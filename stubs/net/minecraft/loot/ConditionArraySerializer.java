// Stand-in for Minecraft's ConditionArraySerializer.
package net.minecraft.loot;
public class ConditionArraySerializer { public static final ConditionArraySerializer INSTANCE = new ConditionArraySerializer(); }
