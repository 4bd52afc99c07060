/*
 * Defines an advancement criterion that has no conditions of its own. Parsing keeps only the
 * player predicate and ignores the rest of the JSON. Calling trigger completes the criterion for
 * every listening instance whose player predicate matches that player.
 */
package coffee.injected.improvedbackpacks.advancement

import coffee.injected.improvedbackpacks.ImprovedBackpacks

import com.google.gson.JsonObject

import net.minecraft.advancements.criterion.AbstractCriterionTrigger
import net.minecraft.advancements.criterion.CriterionInstance
import net.minecraft.advancements.criterion.EntityPredicate.AndPredicate
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.loot.ConditionArrayParser
import net.minecraft.util.ResourceLocation

class BackpackMaxUpgradeTrigger : AbstractCriterionTrigger<BackpackMaxUpgradeTrigger.Instance>() {
	override fun func_192163_a(): ResourceLocation = ID

	override fun func_230241_b_(json: JsonObject, entityPredicate: AndPredicate, conditionsParser: ConditionArrayParser) =
		Instance(entityPredicate)

	/**
	 * The always-true test means only the player predicate decides whether an instance fires.
	 */
	fun trigger(player: ServerPlayerEntity) = func_235959_a_(player) { true }

	class Instance(player: AndPredicate) : CriterionInstance(ID, player)

	companion object {
		private val ID = ImprovedBackpacks.."backpack_max_upgraded"
	}
}
