package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.client.registry.IBKeyBindings
import com.google.gson.JsonObject
import net.minecraft.advancements.criterion.AbstractCriterionTrigger
import net.minecraft.advancements.criterion.CriterionInstance
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.item.DyeColor
import net.minecraft.item.ItemStack
import net.minecraft.loot.ConditionArrayParser
import net.minecraft.util.ResourceLocation
import net.minecraftforge.fml.Launcher

/** Boots the mod through the stand-in's launcher, as the game starts it, and makes a new world with one player. */
fun newGame(withCurios: Boolean = false): Launcher.Game {
    Launcher.boot(withCurios)
    return Launcher.Game()
}

/** A closed backpack item holding the stacks from its first slot on. */
fun backpack(color: DyeColor = DyeColor.RED, vararg stacks: ItemStack, size: Int = 18, loot: String? = null): ItemStack {
    val data = BackpackData.empty(color, size)
    stacks.forEachIndexed(data.inventory::setStackInSlot)
    data.lootTable = loot?.let(::ResourceLocation)
    return data.createBackpackItem()
}

fun Launcher.Game.pressOpenKey() {
    IBKeyBindings.OPEN_BACKPACK.press()
    tick()
}

/** A listener of the trigger for the player, granted when the trigger fires for it. */
fun <T : CriterionInstance> AbstractCriterionTrigger<T>.listen(player: ServerPlayerEntity, json: JsonObject = JsonObject()) =
    addListener(player, deserialize(json, ConditionArrayParser(ResourceLocation("test"))))
