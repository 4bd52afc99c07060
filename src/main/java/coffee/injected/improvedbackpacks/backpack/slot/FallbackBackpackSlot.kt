/*
 * Reads always give ItemStack.field_190927_a; puts go into the player inventory.
 */
package coffee.injected.improvedbackpacks.backpack.slot

import coffee.injected.improvedbackpacks.capability.player.ServerBackpackUser
import net.minecraft.item.ItemStack

/**
 * Use this if any other slot can't be used
 */
object FallbackBackpackSlot : BackpackSlot() {

  override fun getItemInternal(user: ServerBackpackUser): ItemStack = ItemStack.field_190927_a

  override fun putItemInternal(user: ServerBackpackUser, stack: ItemStack): Boolean {
    // If func_70441_a rejects the stack, func_71019_a gets it instead, so this returns true either
    // way.
    if (!user.player.field_71071_by.func_70441_a(stack)) {
      user.player.func_71019_a(stack, false)
    }
    return true
  }

}
