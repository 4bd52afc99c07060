/*
 * Reads and writes text components, item stacks and typed values in compound NBT tags. Each reader
 * checks the stored tag type first, returning null when the key is missing or holds another type
 * instead of that type's default.
 */
package coffee.injected.improvedbackpacks.util

import java.util.UUID

import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT
import net.minecraft.nbt.INBT
import net.minecraft.util.text.ITextComponent
import net.minecraftforge.common.util.Constants
import net.minecraftforge.common.util.INBTSerializable

inline fun compoundNBT(builder: (CompoundNBT) -> Unit) = CompoundNBT().apply(builder)

fun <T : INBT> INBTSerializable<T>.deserialize(nbt: T) = deserializeNBT(nbt)

/**
 * Stored as a JSON string, so getTextComponent reads it back through getStringOrNull.
 */
fun CompoundNBT.putTextComponent(key: String, textComponent: ITextComponent) =
        putString(key, ITextComponent.Serializer.toJson(textComponent))

/**
 * returns null if there is no string stored under [key]
 * */
fun CompoundNBT.getTextComponent(key: String): ITextComponent? = getStringOrNull(key)?.let(ITextComponent.Serializer::fromJson)

fun CompoundNBT.putItemStack(key: String, stack: ItemStack) {
    put(key, stack.serializeNBT())
}

fun CompoundNBT.getItemStack(key: String) = getCompoundOrNull(key)?.let(ItemStack::read)

/**
 * Any numeric tag type passes the check, and getInt converts it to an Int.
 */
fun CompoundNBT.getIntOrNull(key: String) = if (contains(key, Constants.NBT.TAG_ANY_NUMERIC)) getInt(key) else null

fun CompoundNBT.getStringOrNull(key: String) = if (contains(key, Constants.NBT.TAG_STRING)) getString(key) else null

fun CompoundNBT.getCompoundOrNull(key: String) = if (contains(key, Constants.NBT.TAG_COMPOUND)) getCompound(key) else null

fun CompoundNBT.getUUIDOrNull(key: String) = if (hasUniqueId(key)) getUniqueId(key) else null
