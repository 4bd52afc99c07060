/*
 * Defines an advancement criterion tied to one pocket type. Parsing reads the required
 * "pocket_type" string and resolves it through PocketType.byId. Serializing writes the same key
 * back, so a stored criterion parses again unchanged. At runtime, test fires only the listening
 * instances whose pocket type equals the one passed in.
 */
package coffee.injected.improvedbackpacks.advancement

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.item.PocketType

import com.google.gson.JsonObject

import net.minecraft.advancements.criterion.AbstractCriterionTrigger
import net.minecraft.advancements.criterion.CriterionInstance
import net.minecraft.advancements.criterion.EntityPredicate.AndPredicate
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.loot.ConditionArrayParser
import net.minecraft.loot.ConditionArraySerializer
import net.minecraft.util.JSONUtils
import net.minecraft.util.ResourceLocation

class BackpackUpgradeTrigger : AbstractCriterionTrigger<BackpackUpgradeTrigger.Instance>() {
	override fun func_192163_a(): ResourceLocation = ID

	override fun func_230241_b_(json: JsonObject, entityPredicate: AndPredicate, conditionsParser: ConditionArrayParser): Instance {
		// The key name must match the one written in func_230240_a_, or serialized criteria would
		// not read back.
		val rawPocketType = JSONUtils.func_151200_h(json, "pocket_type")
		// An id that byId does not know stops loading with an error instead of producing a
		// criterion that can never fire.
		val type = PocketType.byId(rawPocketType) ?: throw IllegalArgumentException("Unknown pocket type '$rawPocketType'")
		return Instance(entityPredicate, type)
	}

	/**
	 * Instance.test compares pocket types with ==, so an instance set to one type ignores upgrades
	 * of any other type.
	 */
	fun test(player: ServerPlayerEntity, pocketType: PocketType) = func_235959_a_(player) { it.test(pocketType) }

	class Instance(player: AndPredicate, val pocketType: PocketType) : CriterionInstance(ID, player) {
		override fun func_230240_a_(conditions: ConditionArraySerializer): JsonObject {
			val json = super.func_230240_a_(conditions)
			// Written on top of the base JSON, so the player conditions are kept alongside the
			// pocket type.
			json.addProperty("pocket_type", pocketType.id)
			return json
		}

		fun test(pocketType: PocketType): Boolean = this.pocketType == pocketType
	}

	companion object {
		private val ID = ImprovedBackpacks.."backpack_upgraded"
	}
}
