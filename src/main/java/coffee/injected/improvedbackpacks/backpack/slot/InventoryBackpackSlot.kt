/*
 * Keeps the backpack at a fixed index of the player inventory and reports that index as blocked,
 * unlike the other slots, which keep the default -1.
 */
package coffee.injected.improvedbackpacks.backpack.slot

import coffee.injected.improvedbackpacks.capability.player.ServerBackpackUser
import net.minecraft.item.ItemStack

class InventoryBackpackSlot(
  val slot: Int,
) : BackpackSlot() {

  override fun getItemInternal(user: ServerBackpackUser): ItemStack {
    return user.player.field_71071_by.func_70301_a(slot)
  }

  override fun putItemInternal(user: ServerBackpackUser, stack: ItemStack): Boolean {
    user.player.field_71071_by.func_70299_a(slot, stack)
    return true
  }

  override fun getBlockedPlayerInventorySlot(): Int = slot

}
