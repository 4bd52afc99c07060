/*
 * Connects backpacks to Curios, but only when Curios is loaded. initialize registers a one-slot
 * "backpack" slot type through inter-mod messaging and adds a server keybind accessor.
 * initializeClient adds a render extractor. Both look up the handler through getCuriosSlot, take
 * the first slot holding a backpack, and register at priority 200.
 */
package coffee.injected.improvedbackpacks.integration.curios

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.backpack.BackpackManager
import coffee.injected.improvedbackpacks.backpack.data.isBackpack
import coffee.injected.improvedbackpacks.client.ClientBackpackManager
import coffee.injected.improvedbackpacks.util.get
import coffee.injected.improvedbackpacks.util.opt
import coffee.injected.improvedbackpacks.util.orNull
import net.minecraft.client.entity.player.AbstractClientPlayerEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraftforge.api.distmarker.Dist
import net.minecraftforge.api.distmarker.OnlyIn
import net.minecraftforge.fml.InterModComms
import net.minecraftforge.fml.ModList
import top.theillusivec4.curios.api.CuriosApi
import top.theillusivec4.curios.api.SlotTypeMessage
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler

object CuriosIntegration {
	fun initialize() {
		// Without Curios, nothing is registered.
		if (!ModList.get().isLoaded("curios")) {
			return
		}

		// Register the dedicated "backpack" curios slot type
		InterModComms.sendTo("curios", "register_type") {
			SlotTypeMessage.Builder("backpack")
				.icon(ImprovedBackpacks.."gui/slots/empty_backpack_slot")
				.priority(150_000_001)
				.size(1)
				.build()
		}

		// Lets the keybind open a backpack worn in the first curios slot holding one
		BackpackManager.addKeybindAccessor(200) { player: ServerPlayerEntity ->
			val curiosSlot = this.getCuriosSlot(player)
			// Null when the handler is missing or no slot holds a backpack; .opt wraps the result
			// for the accessor.
			val backpackSlot = curiosSlot?.let {
				(0 until it.slots)
					.firstOrNull { slot -> it.stacks[slot].isBackpack(false) }
					?.let { slot -> CuriosBackpackSlot(slot) }
			}

			backpackSlot.opt
		}
	}

	fun getCuriosSlot(player: PlayerEntity, slot: String = "backpack"): ICurioStacksHandler? {
		// Both optional lookups are turned into null, so a missing handler or an unknown slot type
		// name gives null.
		return CuriosApi.getCuriosHelper().getCuriosHandler(player).orNull()?.getStacksHandler(slot)?.orNull()
	}

	@OnlyIn(Dist.CLIENT)
	fun initializeClient() {
		if (!ModList.get().isLoaded("curios")) {
			return
		}

		// Provides the backpack to render, only from visible and rendered curios slots
		ClientBackpackManager.addEquippedExtractor(200) { player: AbstractClientPlayerEntity ->
			val curiosSlot = this.getCuriosSlot(player)
			// A slot counts only when its render flag is set, the handler is visible, and it holds
			// a backpack. The stack itself is returned, not a slot wrapper.
			curiosSlot?.let {
				(0 until it.slots)
					.firstOrNull { slot ->
						it.renders[slot] &&
								it.isVisible &&
								it.stacks[slot].isBackpack(false)
					}
					?.let { slot -> it.stacks[slot] }
			}.opt
		}
	}
}
