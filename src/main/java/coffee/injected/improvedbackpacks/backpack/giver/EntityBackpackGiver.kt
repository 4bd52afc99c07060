/*
 * Rolls a chance to create a new empty backpack for one entity type, drawing its color from a
 * fixed array and its slot count from a range, then attaching an optional translated name and loot
 * table.
 */
package coffee.injected.improvedbackpacks.backpack.giver

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import java.util.Random
import kotlin.random.asKotlinRandom
import net.minecraft.entity.Entity
import net.minecraft.entity.EntityType
import net.minecraft.item.DyeColor
import net.minecraft.util.ResourceLocation
import net.minecraft.util.text.TranslationTextComponent

class EntityBackpackGiver<T : Entity>(
  val entityType: EntityType<T>,
  private val colors: Array<DyeColor>,
  private val slots: IntRange,
  private val chance: Float,
  private val displayName: String? = null,
  private val lootTable: ResourceLocation? = null,
) {

  init {
    if (colors.isEmpty()) throw IllegalArgumentException("Backpack colors for backpack giver can not be empty")
    // Both range ends must be at least 1, so any drawn size is 1 or more.
    if (!(slots.first > 0 && slots.last > 0)) throw IllegalArgumentException("Backpack slots amount for backpack giver can not be less then 1")
  }

  fun tryCreateBackpackData(random: Random): BackpackData? {
    val rand = random.asKotlinRandom()
    // nextFloat is in [0, 1), so a chance of 0.3 yields a backpack on rolls up to 0.3.
    if (rand.nextFloat() > chance) return null

    return BackpackData.empty(
        color = colors.random(rand),
        size = slots.random(rand),
    ).apply {
      if (this@EntityBackpackGiver.displayName != null)
        name = TranslationTextComponent(this@EntityBackpackGiver.displayName)
      if (this@EntityBackpackGiver.lootTable != null)
        this.lootTable = this@EntityBackpackGiver.lootTable
    }
  }

}
