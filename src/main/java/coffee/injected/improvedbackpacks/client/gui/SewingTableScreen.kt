/*
 * Shows the client screen of a SewingTableContainer; it adds nothing to ContainerScreen, so all
 * drawing and slot handling come from the base class.
 */
package coffee.injected.improvedbackpacks.client.gui

import coffee.injected.improvedbackpacks.container.SewingTableContainer
import net.minecraft.client.gui.screen.inventory.ContainerScreen
import net.minecraft.entity.player.PlayerInventory
import net.minecraft.util.text.ITextComponent
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn

@OnlyIn(Dist.CLIENT)
class SewingTableScreen(container: SewingTableContainer, inventory: PlayerInventory, title: ITextComponent) :
    ContainerScreen<SewingTableContainer>(container, inventory, title)
