package coffee.injected.improvedbackpacks.util

import java.util.Optional
import java.util.UUID

import net.minecraft.block.BlockState
import net.minecraft.inventory.IInventory
import net.minecraft.item.ItemStack
import net.minecraft.nbt.CompoundNBT
import net.minecraft.nbt.INBT
import net.minecraft.state.Property
import net.minecraft.tileentity.TileEntity
import net.minecraft.util.IWorldPosCallable
import net.minecraft.util.math.BlockPos
import net.minecraft.world.IWorld
import net.minecraft.world.World
import net.minecraft.world.server.ServerWorld
import net.minecraftforge.common.util.Constants
import net.minecraftforge.common.util.LazyOptional
import net.minecraftforge.items.IItemHandler
import net.minecraftforge.items.IItemHandlerModifiable

/**
 * safe way to access inventory contents
 * */
operator fun IItemHandler.get(slot: Int): ItemStack =
        if (slot < slots) getStackInSlot(slot) else ItemStack.EMPTY

/**
 * sets inventory contents
 * */
operator fun IItemHandlerModifiable.set(slot: Int, stack: ItemStack) =
        setStackInSlot(slot, stack)

/**
 * safe way to access inventory contents
 * */
operator fun IInventory.get(slot: Int): ItemStack = if (slot < sizeInventory) getStackInSlot(slot) else ItemStack.EMPTY

/**
 * wraps a copy of slot's item stack in a [handler] and sets it back after modifications
 * make sure, you don't mess with slot to see effects
 * */
inline fun IItemHandlerModifiable.update(slot: Int, handler: (ItemStack) -> Unit) {
    // The handler edits a copy, so changes reach the inventory only through the write-back below;
    // a slot past the end yields an empty copy.
    val copy = get(slot).copy()
    handler(copy)
    this[slot] = copy
}

operator fun IWorld.get(pos: BlockPos): BlockState = getBlockState(pos)

/**
 * [IWorld.setBlockState] with [Constants.BlockFlags.DEFAULT], notifying neighbours and clients
 * */
operator fun IWorld.set(pos: BlockPos, state: BlockState) =
        setBlockState(pos, state, Constants.BlockFlags.DEFAULT)

/**
 * Members win over extensions, so this calls BlockState's own get and does not recurse; it only
 * enables the state[property] syntax.
 */
operator fun <T : Comparable<T>> BlockState.get(property: Property<T>): T = get(property)

/**
 * Unlike the typed setters, this one passes on put's return value.
 */
operator fun CompoundNBT.set(key: String, value: INBT): INBT? =
        put(key, value)

operator fun CompoundNBT.set(key: String, value: String) {
    putString(key, value)
}

operator fun CompoundNBT.set(key: String, value: Int) {
    putInt(key, value)
}

operator fun CompoundNBT.set(key: String, value: Long) {
    putLong(key, value)
}

operator fun CompoundNBT.set(key: String, value: Boolean) {
    putBoolean(key, value)
}

operator fun CompoundNBT.set(key: String, value: UUID) {
    putUniqueId(key, value)
}

/**
 * makes [Optional] compatible with [LazyOptional]
 * */
fun <T> Optional<T>.orNull(): T? = orElse(null)

/**
 * allows to extract contents of [LazyOptional]
 * */
fun <T> LazyOptional<T>.orNull(): T? =
        if (!isPresent) null else orElseThrow { IllegalStateException() }

/**
 * T is reified so the as? check works at runtime; a null world, no tile entity or one of another
 * type skips consumer.
 */
inline fun <reified T : TileEntity> IWorldPosCallable.applyTile(crossinline consumer: (T) -> Unit) {
    apply { world: World?, pos: BlockPos ->
        (world?.getTileEntity(pos) as? T)?.let(consumer)
    }
}

/**
 * Runs block only when isRemote is false; the cast throws ClassCastException if such a World is
 * not a ServerWorld.
 */
inline fun World.ifNotRemote(block: (ServerWorld) -> Unit) {
    if (!isRemote) {
        block(this as ServerWorld)
    }
}
