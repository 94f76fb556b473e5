package org.obrotec.forestcraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import launcher.Launcher;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;
import org.obrotec.forestcraft.config.ServerConfiguration;

/**
 * Starts the mod once per JVM as the launcher does, on the client side so that both setups run,
 * with a fresh config folder whose file a user edited before the start, and gives tests its world
 * and player.
 */
public final class ModTestHelper {
    public static final Path CONFIG_DIR = Paths.get("target", "test-run", "config");
    /** The deer's spawn weight, as a user set it in forestcraft.toml before the start. */
    public static final int DEER_WEIGHT_SET_BEFORE_START = 25;

    private ModTestHelper() {
    }

    public static synchronized void start() {
        if (Launcher.world == null) {
            try {
                if (Files.exists(CONFIG_DIR)) {
                    try (Stream<Path> files = Files.walk(CONFIG_DIR)) {
                        files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                    }
                }
                // the file of an earlier start, in which the user changed one setting
                Files.createDirectories(CONFIG_DIR);
                try (CommentedFileConfig file = CommentedFileConfig.builder(CONFIG_DIR.resolve("forestcraft.toml")).sync().preserveInsertionOrder().build()) {
                    for (ServerConfiguration.ConfigValue value : ServerConfiguration.VALUES) {
                        Object setting = value instanceof ServerConfiguration.ConfigBoolean ? ((ServerConfiguration.ConfigBoolean) value).getValue() : ((ServerConfiguration.ConfigInteger) value).getValue();
                        file.set(Arrays.asList("ForestCraft Configuration", value.getPath()), value == ServerConfiguration.DEER_SPAWN_WEIGHT ? DEER_WEIGHT_SET_BEFORE_START : setting);
                        file.setComment(Arrays.asList("ForestCraft Configuration", value.getPath()), value.getComment());
                    }
                    file.save();
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            Launcher.start("client", CONFIG_DIR);
        }
    }

    public static ServerWorld world() {
        start();
        return Launcher.world;
    }

    public static ServerPlayerEntity player() {
        start();
        return Launcher.player;
    }
}
