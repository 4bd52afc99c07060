/*
 * Lets any living entity, even a null one, read its backpack owner capability as a property.
 */
@file:JvmName("BackpackOwnerKt")

package coffee.injected.improvedbackpacks.capability.mob

import net.minecraft.entity.LivingEntity

val LivingEntity?.backpackOwner get() = BackpackOwner.byEntity(this)
