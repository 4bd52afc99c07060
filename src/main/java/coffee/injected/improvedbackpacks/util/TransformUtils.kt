package coffee.injected.improvedbackpacks.util

import java.util.Optional

import net.minecraft.item.DyeColor
import net.minecraft.item.ItemStack
import net.minecraft.item.crafting.Ingredient
import net.minecraftforge.items.IItemHandler

/**
 * makes object compatible with Java's [Optional]
 * */
val <T : Any> T?.opt: Optional<T>
    get() = Optional.ofNullable(this)

/**
 * returns beautified color for [DyeColor.BLACK]
 * */
val DyeColor.fixedColorValue: Int
    get() = when (this) {
        // The literal exceeds Int.MAX_VALUE, so it is written as a Long and toInt keeps its low 32
        // bits, giving a negative Int.
        DyeColor.BLACK -> 0xFF2A2E30L.toInt()
        else -> colorValue
    }

/**
 * Empty when slots is 0.
 */
val IItemHandler.indices: IntRange
    get() = 0 until slots

/**
 * [ItemStack.copy] with new specified amount
 * */
fun ItemStack.copyWithAmount(newAmount: Int): ItemStack =
        copy().apply { count = newAmount }

/**
 * sets constant [amount] for each matching stack
 * */
fun Ingredient.withAmount(amount: Int): Ingredient =
        Ingredient.fromStacks(matchingStacks.map { it.copyWithAmount(amount) }.stream())
