/*
 * Registers two entity capabilities and keeps them in step with game events. Players receive
 * backpack user data. Other living entities receive backpack owner data when BackpackManager
 * reports a backpack giver for them. The handlers here must be subscribed to the Forge event bus,
 * and register() must be called so Forge fills the injected capability fields. When a player is
 * recreated the user data is copied over, and when a server player starts tracking a living entity
 * that holds a given backpack colour, that colour is sent to the player over IBNetwork.channel.
 */
package coffee.injected.improvedbackpacks.registry

import coffee.injected.improvedbackpacks.ImprovedBackpacks
import coffee.injected.improvedbackpacks.backpack.BackpackManager
import coffee.injected.improvedbackpacks.capability.mob.BackpackOwner
import coffee.injected.improvedbackpacks.capability.mob.BackpackOwnerProvider
import coffee.injected.improvedbackpacks.capability.mob.BackpackOwnerStorage
import coffee.injected.improvedbackpacks.capability.mob.backpackOwner
import coffee.injected.improvedbackpacks.capability.player.BackpackUser
import coffee.injected.improvedbackpacks.capability.player.BackpackUserProvider
import coffee.injected.improvedbackpacks.capability.player.BackpackUserStorage
import coffee.injected.improvedbackpacks.capability.player.backpackUser
import coffee.injected.improvedbackpacks.network.LivingBackpackOwnerPacket
import coffee.injected.improvedbackpacks.util.send

import net.minecraft.entity.Entity
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.player.PlayerEntity
import net.minecraft.entity.player.ServerPlayerEntity
import net.minecraftforge.common.capabilities.Capability
import net.minecraftforge.common.capabilities.CapabilityInject
import net.minecraftforge.common.capabilities.CapabilityManager
import net.minecraftforge.event.AttachCapabilitiesEvent
import net.minecraftforge.event.entity.player.PlayerEvent
import net.minecraftforge.eventbus.api.SubscribeEvent

object IBCapabilities
{
	// Forge fills this in once the BackpackUser capability is registered; because it is lateinit,
	// reading it before then throws.
	@JvmStatic
	@CapabilityInject(BackpackUser::class)
	lateinit var BACKPACK_USER: Capability<BackpackUser>
	// Key under which the user provider is attached to each player, built with the .. operator on
	// ImprovedBackpacks.
	private val BACKPACK_USER_ID = ImprovedBackpacks.."backpack_user"

	@JvmStatic
	@CapabilityInject(BackpackOwner::class)
	lateinit var BACKPACK_OWNER: Capability<BackpackOwner>
	private val BACKPACK_OWNER_ID = ImprovedBackpacks.."backpack_owner"


	fun register()
	{
		// Capability instances are always created by their providers, so the default factories return nothing
		CapabilityManager.INSTANCE.register(BackpackUser::class.java, BackpackUserStorage()) { null }
		CapabilityManager.INSTANCE.register(BackpackOwner::class.java, BackpackOwnerStorage()) { null }
	}

	@SubscribeEvent
	fun onPlayerClone(event: PlayerEvent.Clone)
	{
		// Copies the old player's backpack data into the new player; if either player lacks the
		// capability, nothing happens.
		event.player.backpackUser?.cloneFrom(event.original.backpackUser ?: return)
	}

	@SubscribeEvent
	fun onStartTracking(event: PlayerEvent.StartTracking)
	{
		// Only server-side players get the packet, and only living targets can hold the owner
		// capability.
		val player = event.player as? ServerPlayerEntity ?: return
		val target = event.target as? LivingEntity ?: return
		// Targets with no owner capability or no given colour return here, so no packet is sent
		// for them.
		val givenBackpack = target.backpackOwner?.givenBackpackColor ?: return
		// The packet pairs the target's func_145782_y() value with the colour.
		player.send(IBNetwork.channel, LivingBackpackOwnerPacket(target.func_145782_y(), givenBackpack))
	}

	@SubscribeEvent
	fun attachCapability(event: AttachCapabilitiesEvent<Entity>)
	{
		val entity = event.`object`
		// Players always get the user capability and never the owner one, because the else branch
		// is skipped for them.
		if (entity is PlayerEntity)
			event.addCapability(BACKPACK_USER_ID, BackpackUserProvider(entity))
		else if (entity is LivingEntity && BackpackManager.getBackpackGiver(entity.func_200600_R()) != null)
			event.addCapability(BACKPACK_OWNER_ID, BackpackOwnerProvider(entity))
	}

}
