// Stand-in for the host's launcher (the part of the game and Forge that loads a mod), written for
// this project; not the host's code.
package launcher;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.VillagerTradingManager;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistry;

/**
 * Loads the mod as the host does: finds its @Mod class and @Mod.EventBusSubscriber classes by their
 * annotations, constructs the mod, fires the registry events, common setup and (on the client)
 * client setup, then makes a world with one player and ticks it.
 * Usage: Launcher client|server CONFIG_DIR
 */
public class Launcher {
    /** Where the mod's classes live (the host scans this package). */
    private static final String MOD_PACKAGE = "org/obrotec/forestcraft";
    private static final int TICKS = 20;

    public static ServerWorld world;
    public static ServerPlayerEntity player;
    private static String modId;

    public static void main(String[] args) {
        if (args.length != 2 || !Arrays.asList("client", "server").contains(args[0])) {
            System.err.println("Usage: Launcher client|server CONFIG_DIR");
            System.exit(2);
        }
        start(args[0], Paths.get(args[1]));
        System.out.println("Started " + modId + " on the " + args[0] + " side; it registered:");
        for (ForgeRegistry<?> registry : ForgeRegistry.getRegistries()) {
            List<String> names = new ArrayList<>();
            for (ResourceLocation key : registry.getKeys()) {
                if (key.func_110624_b().equals(modId)) {
                    names.add(key.func_110623_a());
                }
            }
            System.out.println("  " + registry.getRegistryName() + ": " + names.size() + " " + names);
        }
        System.out.println("Ticked the world " + TICKS + " times; game time " + world.func_82737_E());
    }

    /** Loads the mod once per JVM; later calls return at once. */
    public static synchronized void start(String side, Path configDir) {
        if (world != null) {
            return;
        }
        FMLEnvironment.dist = "client".equals(side) ? Dist.CLIENT : Dist.DEDICATED_SERVER;
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        FMLPaths.setConfigDir(configDir);
        // config files list their entries in the order the mod defines them
        Config.setInsertionOrderPreserved(true);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        new ForgeMod(modBus);

        // Mod classes come from one fixed package on the classpath here, while Forge finds mods
        // from the mods.toml metadata in their jars.
        List<Class<?>> classes = scanModClasses();
        Class<?> modClass = null;
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null) {
                if (modClass != null) {
                    throw new IllegalStateException("Two @Mod classes: " + modClass + " and " + c);
                }
                modClass = c;
                modId = mod.value();
            }
        }
        if (modClass == null) {
            throw new IllegalStateException("No @Mod class under " + MOD_PACKAGE);
        }
        ModLoadingContext.get().setActiveModId(modId);
        CapabilityManager.INSTANCE.injectCapabilities(classes);
        construct(modClass);
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist)
                    && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                subscriber.bus().bus().get().register(c);
            }
        }

        // Only the registry Register events and common setup reach the mod bus here; Forge also
        // posts InterModEnqueueEvent, InterModProcessEvent and FMLLoadCompleteEvent, and
        // FMLDedicatedServerSetupEvent on a dedicated server, none of which are posted here.
        for (ForgeRegistry<?> registry : ForgeRegistry.getRegistries()) {
            modBus.post(newRegisterEvent(registry));
        }
        modBus.post(new FMLCommonSetupEvent());

        world = new ServerWorld();
        player = new ServerPlayerEntity(world, new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player"));
        // stands on the world's surface at its origin
        player.func_70107_b(0.5D, world.func_201676_a(net.minecraft.world.gen.Heightmap.Type.MOTION_BLOCKING, 0, 0), 0.5D);
        world.func_217376_c(player);
        if (FMLEnvironment.dist == Dist.CLIENT) {
            // the client sees the world the server side runs, as the same player
            ClientWorld clientWorld = new ClientWorld(world);
            Minecraft.start(clientWorld, new ClientPlayerEntity(clientWorld, player.func_233580_cy_(), player.field_70177_z, player.func_146103_bH()));
            // Client setup runs after the world and player exist here, whereas the game runs it
            // during startup, before any world is loaded.
            modBus.post(new FMLClientSetupEvent());
        }
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(world));
        VillagerTradingManager.loadTrades();
        // The run stops after a fixed twenty ticks, while the game keeps ticking until it shuts
        // down.
        for (int i = 0; i < TICKS; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            world.func_72835_b(() -> true);
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
            if (FMLEnvironment.dist == Dist.CLIENT) {
                Minecraft.func_71410_x().func_71407_l();
                Minecraft.func_71410_x().renderFrame(1.0F);
            }
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static RegistryEvent.Register<?> newRegisterEvent(ForgeRegistry<?> registry) {
        return new RegistryEvent.Register(registry);
    }

    private static void construct(Class<?> modClass) {
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException("Mod construction failed", cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass, e);
        }
    }

    /** Every class in the mod's package, from each classpath folder or jar that holds it. */
    private static List<Class<?>> scanModClasses() {
        ClassLoader loader = Launcher.class.getClassLoader();
        List<String> names = new ArrayList<>();
        try {
            Enumeration<URL> roots = loader.getResources(MOD_PACKAGE);
            for (URL url : Collections.list(roots)) {
                if ("jar".equals(url.getProtocol())) {
                    try (FileSystem jar = FileSystems.newFileSystem(url.toURI(), Collections.emptyMap())) {
                        collect(jar.getPath("/" + MOD_PACKAGE), jar.getPath("/"), names);
                    }
                } else {
                    Path dir = Paths.get(url.toURI());
                    Path root = dir;
                    for (String ignored : MOD_PACKAGE.split("/")) {
                        root = root.getParent();
                    }
                    collect(dir, root, names);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            try {
                classes.add(Class.forName(name, false, loader));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return classes;
    }

    private static void collect(Path dir, Path root, List<String> names) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            files.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                String relative = root.relativize(p).toString().replace('\\', '/');
                names.add(relative.substring(0, relative.length() - ".class".length()).replace('/', '.'));
            });
        }
    }
}
