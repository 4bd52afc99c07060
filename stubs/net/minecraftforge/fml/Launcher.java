// The stand-in's launcher: plays Forge's part at game start. It constructs the @Mod classes on the mod bus, reads their
package net.minecraftforge.fml;
// config, posts the registry and setup events (client side too), reads the data, and makes a world with one player on
// both sides. Run as a program it prints what the mod registered and exits.
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;
import net.minecraftforge.registries.*;
import top.theillusivec4.curios.Curios;
public final class Launcher {
    private static boolean booted;
    public static final List<Object> MODS = new ArrayList<>();

    /** Loads the mods once in this JVM; Curios only when asked. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static synchronized void boot(boolean withCurios) throws Exception {
        if (booted) return;
        booted = true;
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        Items.AIR.getClass(); Blocks.AIR.getClass();
        List<Class<?>> classes = scan();
        CapabilityManager.INSTANCE.scanned.addAll(classes);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null || c == Curios.class && !withCurios) continue;
            ModList.get().loaded.add(mod.value());
            ModLoadingContext.get().activeModId = mod.value();
            MODS.add(c.getConstructor().newInstance());
        }
        for (ModConfig config : ModLoadingContext.get().configs) {
            // Every config, server ones included, is read from the config folder here, whereas
            // Forge reads server configs from each world.
            Path file = Paths.get("config", config.getFileName());
            // A missing file leaves the spec at its defaults and no file is written, unlike Forge,
            // which creates one.
            if (Files.exists(file)) config.spec.load(new TomlParser().parse(file.toFile(), com.electronwill.nightconfig.core.file.FileNotFoundAction.THROW_ERROR));
        }
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) modBus.post(new RegistryEvent.Register(registry.type, registry));
        modBus.post(new FMLCommonSetupEvent());
        // No InterModEnqueueEvent or InterModProcessEvent is posted; Curios reads its messages
        // straight after common setup.
        if (withCurios) Curios.processMessages();
        // Client setup is posted in the same run as common setup, where Forge posts it only on a
        // physical client.
        modBus.post(new FMLClientSetupEvent());
        for (AtlasTexture atlas : Minecraft.func_71410_x().atlases) modBus.post(new TextureStitchEvent.Pre(atlas));
    }

    private static List<Class<?>> scan() throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        for (java.net.URL url : Collections.list(Launcher.class.getClassLoader().getResources(""))) {
            if (!url.getProtocol().equals("file")) continue;
            Path root = Paths.get(url.toURI());
            try (Stream<Path> files = Files.walk(root)) {
                // Mods are found by loading every class under directory classpath roots and
                // checking it for @Mod, not through mod metadata files as in Forge; names with a
                // hyphen, such as package-info, are skipped.
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class") && !f.toString().contains("-"))::iterator) {
                    String name = root.relativize(p).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
                }
            }
        }
        return classes;
    }

    /** A server with one world, and one player on the server and on the client. */
    public static class Game {
        public final MinecraftServer server = new MinecraftServer();
        public final ServerWorld world;
        public final World clientWorld;
        public final NetworkManager connection = new NetworkManager();
        public final ClientPlayerEntity clientPlayer;
        public ServerPlayerEntity player;
        public Game() {
            server.reloadData();
            world = new ServerWorld(server);
            clientWorld = new World(true, server.getRecipeManager());
            Minecraft mc = Minecraft.func_71410_x();
            mc.field_71441_e = clientWorld;
            mc.field_71462_r = null;
            clientPlayer = new ClientPlayerEntity(clientWorld, connection);
            mc.field_71439_g = clientPlayer;
            clientWorld.addEntity(clientPlayer);
            player = join(null);
        }
        /** The player logs in, read from its saved data when there is some. */
        public ServerPlayerEntity join(CompoundNBT saved) {
            if (player != null) world.removeEntity(player);
            player = new ServerPlayerEntity(world, connection);
            clientPlayer.openContainer = clientPlayer.container;
            if (saved != null) player.read(saved);
            world.addEntity(player);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            return player;
        }
        public void leave() { MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player)); world.removeEntity(player); }
        /** After death: a new player is cloned from the old one and respawns. */
        public ServerPlayerEntity respawn() {
            ServerPlayerEntity old = player;
            world.removeEntity(old);
            player = new ServerPlayerEntity(world, connection);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
            world.addEntity(player);
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
            return player;
        }
        public void tick() {
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
            player.tick();
            MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
            Minecraft.func_71410_x().runTick();
        }
    }

    public static void main(String[] args) throws Exception {
        boot(args.length > 0 && args[0].equals("--curios"));
        new Game();
        System.out.println("Mods: " + ModList.get().loaded);
        if (ModList.get().isLoaded("curios")) System.out.println("Curios slot types: " + Curios.SLOT_TYPES.keySet());
        for (ForgeRegistry<?> registry : ForgeRegistries.ALL) System.out.println(registry.type.getSimpleName() + ": " + registry.registry.keySet());
        System.out.println("Recipe types: " + Registry.field_218367_H.keySet());
        System.out.println("Capabilities: " + CapabilityManager.INSTANCE.registered.keySet());
        for (SimpleChannel channel : NetworkRegistry.CHANNELS) {
            List<String> names = new ArrayList<>();
            channel.messages.forEach((type, m) -> names.add(m.id + " " + type.getSimpleName()));
            System.out.println("Packets on " + channel.name + ": " + names);
        }
        System.out.println("Criteria triggers: " + CriteriaTriggers.REGISTRY.keySet());
        List<String> keys = new ArrayList<>();
        ClientRegistry.KEY_BINDINGS.forEach(k -> keys.add(k.description));
        System.out.println("Key bindings: " + keys);
        List<String> layered = new ArrayList<>();
        Minecraft.func_71410_x().func_175598_ae().field_78729_o.forEach((type, r) -> { if (!((LivingRenderer<?, ?>) r).layers.isEmpty()) layered.add(type.toString()); });
        Minecraft.func_71410_x().func_175598_ae().getSkinMap().forEach((skin, r) -> { if (!r.layers.isEmpty()) layered.add("player/" + skin); });
        Collections.sort(layered);
        System.out.println("Renderers with a backpack layer: " + layered);
        List<String> screens = new ArrayList<>();
        ScreenManager.FACTORIES.keySet().forEach(t -> screens.add(String.valueOf(t.getRegistryName())));
        System.out.println("Screens: " + screens);
    }
}
