package org.obrotec.forestcraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import launcher.Launcher;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.world.server.ServerWorld;

/**
 * Starts the mod once per JVM as the launcher does, on the client side so that both setups run,
 * with a fresh config folder, and gives tests its world and player.
 */
public final class ModTestHelper {
    public static final Path CONFIG_DIR = Paths.get("target", "test-run", "config");

    private ModTestHelper() {
    }

    public static synchronized void start() {
        if (Launcher.world == null) {
            if (Files.exists(CONFIG_DIR)) {
                try (Stream<Path> files = Files.walk(CONFIG_DIR)) {
                    files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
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
