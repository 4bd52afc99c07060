/*
 * Keeps the backpack in the player's chest armor slot, reading and writing the armor array at the
 * index given by EquipmentSlotType.CHEST.
 */
package coffee.injected.improvedbackpacks.backpack.slot

import coffee.injected.improvedbackpacks.capability.player.ServerBackpackUser
import net.minecraft.inventory.EquipmentSlotType
import net.minecraft.item.ItemStack

object ChestplateBackpackSlot : BackpackSlot() {

  override fun getItemInternal(user: ServerBackpackUser): ItemStack {
    return user.player.field_71071_by.field_70460_b[EquipmentSlotType.CHEST.func_188454_b()]
  }

  override fun putItemInternal(user: ServerBackpackUser, stack: ItemStack): Boolean {
    // Replaces the chest item outright and always reports success.
    user.player.field_71071_by.field_70460_b[EquipmentSlotType.CHEST.func_188454_b()] = stack
    return true
  }

}
