package coffee.injected.improvedbackpacks.item

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.block.BackpackBlock
import coffee.injected.improvedbackpacks.network.BackpackRenamingIntentPacket
import coffee.injected.improvedbackpacks.registry.IBNetwork
import coffee.injected.improvedbackpacks.util.send
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.item.BlockItem
import net.minecraft.item.DyeColor
import net.minecraft.item.ItemStack
import net.minecraft.util.ActionResult
import net.minecraft.util.ActionResultType
import net.minecraft.util.Hand
import net.minecraft.world.World

/**
 * Placed on a block it becomes its BackpackBlock; used in the air it asks its holder for a new name.
 */
class BackpackItem(block: BackpackBlock) : BlockItem(block, Properties().maxStackSize(1)) {
    val color: DyeColor = block.color

    override fun onItemRightClick(world: World, player: PlayerEntity, hand: Hand): ActionResult<ItemStack> {
        if (player is ServerPlayerEntity) {
            // The id is put on the stack first, so the name that comes back can be matched to it.
            val (backpackId, stack) = BackpackData.getOrPutUUID(player.func_184586_b(hand))
            player.func_184611_a(hand, stack)
            player.send(IBNetwork.channel, BackpackRenamingIntentPacket(backpackId))
        }
        return ActionResult(ActionResultType.SUCCESS, player.func_184586_b(hand))
    }
}
