/*
 * Runs a sewing station with four material slots (slot 0 spool, slot 1 shears, slots 2 and 3
 * ingredients) and a single result slot. updateRecipe matches the materials against sewing
 * recipes, fills the result slot and keeps a copy of it in currentCraftingResult.
 * handleResultSlotChanging compares the result slot with that copy to count how many items were
 * taken. It passes that count to doCrafting, which consumes the inputs and then calls updateRecipe
 * again. Changes to slot 0 keep the block's WITH_SPOOL property in line with whether a spool is
 * present. Only the materials are saved; the result slot and recipe are not.
 */
package coffee.injected.improvedbackpacks.tile

import coffee.injected.improvedbackpacks.block.SewingTableBlock
import coffee.injected.improvedbackpacks.recipe.AbstractSewingRecipe
import coffee.injected.improvedbackpacks.registry.IBRecipes
import coffee.injected.improvedbackpacks.registry.IBTiles
import coffee.injected.improvedbackpacks.util.deserialize
import coffee.injected.improvedbackpacks.util.get
import coffee.injected.improvedbackpacks.util.set

import net.minecraft.block.BlockState
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraft.inventory.InventoryHelper
import net.minecraft.item.ItemStack
import net.minecraft.item.ShearsItem
import net.minecraft.nbt.CompoundNBT
import net.minecraft.tileentity.TileEntity
import net.minecraftforge.items.ItemStackHandler
import net.minecraftforge.items.wrapper.RecipeWrapper

class SewingTableTileEntity : TileEntity(IBTiles.SEWING_TABLE) {
    /**
     * Only a change to slot 0 triggers a reaction. Edits to the other slots do not refresh the
     * recipe by themselves.
     */
    val materials = object : ItemStackHandler(4) {
        override fun onContentsChanged(slot: Int) {
            if(slot == 0)
                this@SewingTableTileEntity.onSpoolSlotChanged()
        }
    }

    val craftingResult = ItemStackHandler(1)
    /**
     * This is the result stack as last set by updateRecipe. It is the baseline for counting how
     * many crafted items were removed.
     */
    var currentCraftingResult: ItemStack = ItemStack.field_190927_a
    var currentRecipe: AbstractSewingRecipe? = null

    override fun func_230337_a_(state: BlockState, nbt: CompoundNBT) {
        super.func_230337_a_(state, nbt)
        this.materials.deserialize(nbt.func_74775_l("materials"))
    }

    override fun func_189515_b(nbt: CompoundNBT): CompoundNBT {
        super.func_189515_b(nbt)
        nbt["materials"] = this.materials.serializeNBT()

        return nbt
    }

    private fun onSpoolSlotChanged() {
        val world = this.field_145850_b!!
        val state = world[this.field_174879_c]

        val contains = state.func_177229_b(SewingTableBlock.WITH_SPOOL)
        val needs = !this.materials[0].func_190926_b()

        // The block state is written only when the property differs, so an identical state is
        // never set again.
        if(contains != needs)
            world[this.field_174879_c] = state.func_206870_a(SewingTableBlock.WITH_SPOOL, needs)
    }

    fun handleResultSlotChanging(players: List<ServerPlayerEntity>) {
        val count = this.craftingResult[0].func_190916_E()
        // Example: if the preview held 4 and the slot now holds 1, then crafted = 3. An equal or
        // larger count does nothing.
        if(count < this.currentCraftingResult.func_190916_E()) {
            val crafted = this.currentCraftingResult.func_190916_E() - count
            this.doCrafting(crafted, players)
        }
    }

    fun updateRecipe() {
        val recipeWrapper = RecipeWrapper(this.materials)
        val world = this.field_145850_b!!

        // The cached recipe is kept while it still matches. Otherwise the recipe manager is
        // searched, and orElse(null) clears it when nothing matches.
        if(this.currentRecipe == null || !this.currentRecipe!!.func_77569_a(recipeWrapper, world))
            this.currentRecipe = world.func_199532_z().func_215371_a(IBRecipes.SEWING, recipeWrapper, world).orElse(null)

        if(this.currentRecipe != null) {
            this.craftingResult[0] = this.currentRecipe!!.func_77572_b(recipeWrapper)
            // A copy is stored so that later changes to the slot's stack leave the baseline
            // untouched.
            this.currentCraftingResult = this.craftingResult[0].func_77946_l()
        } else {
            this.craftingResult[0] = ItemStack.field_190927_a
            this.currentCraftingResult = ItemStack.field_190927_a
        }
    }

    private fun doCrafting(crafted: Int, players: List<ServerPlayerEntity>) {
        if(this.currentRecipe != null) {
            // Each slot is copied, shrunk and written back through set. Writing slot 0 this way
            // also runs the spool check. Example: spoolsCount 2 with crafted 3 removes 6 spools.
            val spoolSlot = this.materials[0].func_77946_l()
                .apply { func_190918_g(this@SewingTableTileEntity.currentRecipe!!.spoolsCount * crafted) }

            this.materials[0] = spoolSlot

            val shearsSlot = this.materials[1].func_77946_l()
            if(shearsSlot.func_77973_b() is ShearsItem)
                // Shears lose one durability point per spool used, and are used up when that breaks
                // them. Anything else in slot 1 is stored back unchanged.
                if(shearsSlot.func_96631_a(this.currentRecipe!!.spoolsCount * crafted, this.field_145850_b!!.field_73012_v, null))
                    shearsSlot.func_190918_g(1)

            this.materials[1] = shearsSlot

            val firstIngredientSlot = this.materials[2].func_77946_l()
                .apply { func_190918_g(this@SewingTableTileEntity.currentRecipe!!.firstIngredientCount * crafted) }

            this.materials[2] = firstIngredientSlot

            val secondIngredientSlot = this.materials[3].func_77946_l()
                .apply { func_190918_g(this@SewingTableTileEntity.currentRecipe!!.secondIngredientCount * crafted) }

            this.materials[3] = secondIngredientSlot

            // Every listed player gets triggerCraft with the crafted count and the preview stack.
            players.forEach {
                currentRecipe!!.triggerCraft(it, crafted, this.currentCraftingResult)
            }
        }

        // This runs even when there is no recipe, so the preview is rebuilt from whatever
        // materials remain.
        this.updateRecipe()
    }

    /**
     * Drops the four material slots at the block position. The result slot is not dropped.
     */
    fun onBreak() = InventoryHelper.func_180175_a(this.field_145850_b!!, this.field_174879_c, RecipeWrapper(this.materials))
}
