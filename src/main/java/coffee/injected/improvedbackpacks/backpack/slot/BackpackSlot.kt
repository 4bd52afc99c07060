/*
 * A place on the player where a backpack can be stored; subclasses define only how to read and
 * write that stack, and every check and put here is built on those two methods.
 */
package coffee.injected.improvedbackpacks.backpack.slot

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.backpack.data.isBackpack
import coffee.injected.improvedbackpacks.capability.player.ServerBackpackUser
import java.util.UUID
import net.minecraft.item.ItemStack

abstract class BackpackSlot {

  fun hasBackpackIn(user: ServerBackpackUser, uuid: UUID, opened: Boolean?): Boolean {
    return getItemInternal(user).isBackpack(uuid, opened)
  }

  fun getBackpackDataIn(user: ServerBackpackUser): BackpackData? {
    return BackpackData.extract(getItemInternal(user))
  }

  fun canPutBackpack(user: ServerBackpackUser, backpackId: UUID): Boolean {
    val stack = getItemInternal(user)
    // The slot counts as free when its stack passes func_190926_b or already holds this same
    // backpack marked as opened.
    return stack.func_190926_b() || stack.isBackpack(backpackId, true)
  }

  /**
   * Unlike tryPutBackpack, this skips canPutBackpack and writes straight away.
   */
  open fun tryPutOpenedBackpack(user: ServerBackpackUser, data: BackpackData, stack: ItemStack = data.createOpenedBackpackItem()): Boolean {
    return putItemInternal(user, stack)
  }

  open fun tryPutBackpack(user: ServerBackpackUser, data: BackpackData, stack: ItemStack = data.createBackpackItem()): Boolean {
    return canPutBackpack(user, data.uuid) && putItemInternal(user, stack)
  }

  open fun getBlockedPlayerInventorySlot(): Int = -1

  protected abstract fun getItemInternal(user: ServerBackpackUser): ItemStack

  protected abstract fun putItemInternal(user: ServerBackpackUser, stack: ItemStack): Boolean

}
