/*
 * Boots the mod under Forge. The constructor stores the singleton, hooks the setup callbacks and
 * the registry holders onto the mod event bus, puts game-time listeners on the Forge bus and
 * registers the config. Forge then fires commonSetup, which registers networking, capabilities and
 * criteria triggers before starting the backpack manager and the Curios and Quark integrations. On
 * a physical client it also fires clientSetup, which wires the client registries, key bindings and
 * client listeners. The companion's `..` operator builds ids in this mod's namespace, so
 * ImprovedBackpacks.."full_backpack" gives improvedbackpacks:full_backpack.
 */
package coffee.injected.improvedbackpacks

import coffee.injected.improvedbackpacks.backpack.BackpackManager
import coffee.injected.improvedbackpacks.client.ClientBackpackManager
import coffee.injected.improvedbackpacks.client.ClientListener
import coffee.injected.improvedbackpacks.client.registry.IBKeyBindings
import coffee.injected.improvedbackpacks.integration.curios.CuriosIntegration
import coffee.injected.improvedbackpacks.integration.quark.QuarkIntegration
import coffee.injected.improvedbackpacks.registry.IBBlocks
import coffee.injected.improvedbackpacks.registry.IBCapabilities
import coffee.injected.improvedbackpacks.registry.IBConfig
import coffee.injected.improvedbackpacks.registry.IBContainers
import coffee.injected.improvedbackpacks.registry.IBCriteriaTriggers
import coffee.injected.improvedbackpacks.registry.IBItems
import coffee.injected.improvedbackpacks.registry.IBNetwork
import coffee.injected.improvedbackpacks.registry.IBRecipes
import coffee.injected.improvedbackpacks.registry.IBSounds
import coffee.injected.improvedbackpacks.registry.IBTiles

import java.util.function.Consumer

import net.minecraft.util.ResourceLocation
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.fml.common.Mod
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext

import org.apache.logging.log4j.LogManager
import org.apache.logging.log4j.Logger

@Mod(ImprovedBackpacks.MOD_ID)
class ImprovedBackpacks {
	/**
	 * Runs once on both client and dedicated server, after every listener from init is in place;
	 * the calls run in the order written.
	 */
	private fun commonSetup(event: FMLCommonSetupEvent) {
		IBNetwork.register()
		IBCapabilities.register()
		IBCriteriaTriggers.register()
		BackpackManager.initialize()
		CuriosIntegration.initialize()
		QuarkIntegration.initialize()
	}

	/**
	 * Fires only on the physical client, so client-only classes are touched only here.
	 * ClientListener.Mod goes on the mod bus while the other two listeners go on the Forge game
	 * bus.
	 */
	private fun clientSetup(event: FMLClientSetupEvent) {
		IBItems.onClientSetup()
		IBBlocks.onClientSetup()
		IBTiles.onClientSetup()
		IBContainers.onClientSetup()
		IBKeyBindings.register()
		ClientBackpackManager.initialize()
		CuriosIntegration.initializeClient()
		FMLJavaModLoadingContext.get().modEventBus.register(ClientListener.Mod)
		MinecraftForge.EVENT_BUS.register(ClientListener.Common)
		MinecraftForge.EVENT_BUS.register(ClientBackpackManager.Listener)
	}

	/**
	 * INSTANCE is lateinit, so reading it before this constructor runs throws instead of returning
	 * null.
	 */
	init {
		INSTANCE = this
		// The explicit event type in each lambda tells addListener which event class to deliver,
		// which keeps the two setup callbacks apart.
		FMLJavaModLoadingContext.get().modEventBus.addListener(Consumer { event: FMLCommonSetupEvent -> commonSetup(event) })
		FMLJavaModLoadingContext.get().modEventBus.addListener(Consumer { event: FMLClientSetupEvent -> clientSetup(event) })

		// Passing an object subscribes its annotated handlers, so each holder gets its mod-bus
		// events, such as registry events, without a separate call.
		FMLJavaModLoadingContext.get().modEventBus.register(IBItems)
		FMLJavaModLoadingContext.get().modEventBus.register(IBBlocks)
		FMLJavaModLoadingContext.get().modEventBus.register(IBTiles)
		FMLJavaModLoadingContext.get().modEventBus.register(IBContainers)
		FMLJavaModLoadingContext.get().modEventBus.register(IBRecipes)
		FMLJavaModLoadingContext.get().modEventBus.register(IBSounds)
		MinecraftForge.EVENT_BUS.register(this)
		MinecraftForge.EVENT_BUS.register(IBCapabilities)
		MinecraftForge.EVENT_BUS.register(BackpackManager.Listener)
		IBConfig.register()
	}

	companion object {
		const val MOD_ID = "improvedbackpacks"
		const val MOD_NAME = "Improved Backpacks"
		@JvmStatic lateinit var INSTANCE: ImprovedBackpacks
		val LOGGER: Logger = LogManager.getLogger()

		// Builds an id in this mod's namespace
		operator fun rangeTo(path: String): ResourceLocation = ResourceLocation(MOD_ID, path)
		/**
		 * Lets the companion be used directly in strings, where it reads as "improvedbackpacks".
		 */
		override fun toString(): String = MOD_ID
	}
}
