package coffee.injected.improvedbackpacks.client.gui

import net.minecraft.client.gui.screen.inventory.ContainerScreen
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.inventory.container.Container
import net.minecraft.util.text.ITextComponent
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn

/**
 * The screen of an opened or a placed backpack.
 */
@OnlyIn(Dist.CLIENT)
class BackpackScreen(container: Container, inventory: PlayerInventory, title: ITextComponent) :
    ContainerScreen<Container>(container, inventory, title)
