/*
 * Checks that a zombie rolls for a backpack once on joining the world, keeps the result through
 * saving and syncing to the client, draws it, and drops it on death. It also checks that a failed
 * roll or a cow gives nothing. The world's random is seeded before each spawn to choose the roll's
 * outcome.
 */
package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.backpack.data.BackpackData
import coffee.injected.improvedbackpacks.block.BackpackBlock
import coffee.injected.improvedbackpacks.capability.mob.backpackOwner
import coffee.injected.improvedbackpacks.registry.IBBlocks
import com.mojang.blaze3d.matrix.MatrixStack
import java.util.Random
import net.minecraft.client.Minecraft
import net.minecraft.client.renderer.IRenderTypeBuffer
import net.minecraft.client.renderer.entity.LivingRenderer
import net.minecraft.client.renderer.entity.model.EntityModel
import net.minecraft.entity.EntityType
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.item.ItemEntity
import net.minecraft.item.DyeColor
import net.minecraft.nbt.CompoundNBT
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class MobTest {
    private val game = newGame()
    private val rendered = Minecraft.func_71410_x().func_175602_ab().rendered

    /** A zombie joining the world after the world's random is seeded so that its first roll is or is not within the zombie's 5 % chance. */
    private fun spawnZombie(lucky: Boolean): LivingEntity {
        // Takes the first seed from 0 upward whose first nextFloat lands on the wanted side of
        // 0.05; first throws if no seed up to 10 000 does.
        val seed = (0L..10_000L).first { (Random(it).nextFloat() <= 0.05f) == lucky }
        game.world.field_73012_v.setSeed(seed)
        return EntityType.field_200725_aD.create(game.world).also { game.world.addEntity(it) }
    }

    private fun render(entity: LivingEntity) {
        // The renderer map is keyed by entity type; the unchecked cast lets render accept the base
        // LivingEntity.
        @Suppress("UNCHECKED_CAST")
        val renderer = Minecraft.func_71410_x().func_175598_ae().field_78729_o[entity.type] as LivingRenderer<LivingEntity, EntityModel<LivingEntity>>
        renderer.render(entity, MatrixStack(), object : IRenderTypeBuffer {}, 0)
    }

    @Test
    fun `a zombie rolls a backpack once, keeps it when saved, shows it to trackers and drops it on death`() {
        val zombie = spawnZombie(lucky = true)
        val color = zombie.backpackOwner!!.givenBackpackColor!!
        assertTrue(color in listOf(DyeColor.BROWN, DyeColor.GREEN, DyeColor.GRAY))
        // Reseeding and joining again must not reroll, so the colour stays the one first given.
        game.world.field_73012_v.setSeed(1)
        zombie.backpackOwner!!.onJoinWorld()
        assertEquals(color, zombie.backpackOwner!!.givenBackpackColor)

        // A fresh zombie read from the first one's saved NBT keeps the colour.
        val saved = EntityType.field_200725_aD.create(game.world).apply { read(zombie.writeWithoutTypeId(CompoundNBT())) }
        assertEquals(color, saved.backpackOwner!!.givenBackpackColor)

        // The client-side entity with the same id carries the colour too, so the value reaches
        // trackers.
        val seen = game.clientWorld.getEntityByID(zombie.func_145782_y()) as LivingEntity
        assertEquals(color, seen.backpackOwner!!.givenBackpackColor)
        render(seen)
        // Exactly one block state was drawn: that colour's backpack block with ON_WALL set.
        assertEquals(IBBlocks.BACKPACKS[color.ordinal].func_176223_P().func_206870_a(BackpackBlock.ON_WALL, true), rendered.single())

        zombie.onDeath()
        val drop = game.world.getEntities().filterIsInstance<ItemEntity>().single().item
        val data = BackpackData.extract(drop)!!
        assertEquals(color, data.color)
        // The dropped backpack has the zombie's colour and a size from 9 to 18.
        assertTrue(data.size in 9..18)
    }

    @Test
    fun `a cow gets no owner, and a zombie whose roll failed draws and drops nothing`() {
        // A cow has no owner at all, whereas an unlucky zombie has an owner with no colour.
        assertNull(EntityType.COW.create(game.world).backpackOwner)
        val zombie = spawnZombie(lucky = false)
        assertNull(zombie.backpackOwner!!.givenBackpackColor)
        render(game.clientWorld.getEntityByID(zombie.func_145782_y()) as LivingEntity)
        assertTrue(rendered.isEmpty())
        zombie.onDeath()
        assertTrue(game.world.getEntities().none { it is ItemEntity })
    }
}
