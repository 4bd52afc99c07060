// Stand-in for Minecraft's EnderChestInventory.
package net.minecraft.inventory;
public class EnderChestInventory extends Inventory { public EnderChestInventory() { super(27); } }
