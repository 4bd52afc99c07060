/*
 * Shows a client screen with one text field and a done button. Pressing done sends the field's
 * text and backpackId to the server in a RenameBackpackPacket and closes the screen.
 */
package coffee.injected.improvedbackpacks.client.gui

import coffee.injected.improvedbackpacks.network.RenameBackpackPacket
import coffee.injected.improvedbackpacks.registry.IBNetwork
import java.util.UUID
import net.minecraft.client.gui.screen.Screen
import net.minecraft.client.gui.widget.TextFieldWidget
import net.minecraft.client.gui.widget.button.Button
import net.minecraft.util.text.TranslationTextComponent
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn

/**
 * Asks for a new name of the backpack with [backpackId]; the server checks the name.
 */
@OnlyIn(Dist.CLIENT)
class RenameBackpackScreen(private val backpackId: UUID) : Screen(TranslationTextComponent("gui.improvedbackpacks.rename_backpack")) {
    /**
     * The field is created once with the screen, so the typed text lives as long as the screen
     * does.
     */
    val nameField = TextFieldWidget()

    override fun init() {
        addButton(nameField)
        addButton(Button(TranslationTextComponent("gui.done")) {
            IBNetwork.channel.sendToServer(RenameBackpackPacket(backpackId, nameField.text))
            closeScreen()
        })
    }
}
