/*
 * Keeps the backpack in the player's off hand, reading with func_184586_b and writing with
 * func_184611_a for Hand.OFF_HAND; writes always report success.
 */
package coffee.injected.improvedbackpacks.backpack.slot

import coffee.injected.improvedbackpacks.capability.player.ServerBackpackUser
import net.minecraft.item.ItemStack
import net.minecraft.util.Hand

object OffHandBackpackSlot : BackpackSlot() {

  override fun getItemInternal(user: ServerBackpackUser): ItemStack {
    return user.player.func_184586_b(Hand.OFF_HAND)
  }

  override fun putItemInternal(user: ServerBackpackUser, stack: ItemStack): Boolean {
    user.player.func_184611_a(Hand.OFF_HAND, stack)
    return true
  }

}
