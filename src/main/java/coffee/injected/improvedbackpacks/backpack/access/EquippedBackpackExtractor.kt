package coffee.injected.improvedbackpacks.backpack.access

import java.util.Optional
import net.minecraft.client.entity.player.AbstractClientPlayerEntity
import net.minecraft.item.ItemStack
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn

/**
 * Class responsible for providing access to the item which is a backpack and "equipped" on the player
 * Tries to extract the backpack.
 */
@OnlyIn(Dist.CLIENT)
class EquippedBackpackExtractor(
    val priority: Int,
    private val extractor: (AbstractClientPlayerEntity) -> Optional<ItemStack>
) {
    /**
     * The extractor runs again on every call, with nothing cached; an empty Optional means this
     * extractor found no backpack on the player.
     */
    fun getEquippedBackpack(player: AbstractClientPlayerEntity): Optional<ItemStack> {
        return extractor.invoke(player)
    }
}
