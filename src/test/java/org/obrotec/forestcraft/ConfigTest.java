/*
 * Checks forestcraft.toml against the running mod in two ways: a value the user wrote before the
 * start survives it, and edits made while the mod runs change what the code does. Each probe reads
 * behaviour rather than the file: the player's inventory, a boss bar read by reflection, and two
 * events posted on the Forge bus. The second test restores its three settings in a finally, since
 * every test class shares the one launched world and player.
 */
package org.obrotec.forestcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.entity.living.LivingSpawnEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.bosses.EntityCosmicFiend;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.util.PlayerUtils;

class ConfigTest {
    private static final Path FILE = ModTestHelper.CONFIG_DIR.resolve("forestcraft.toml");

    @Test
    void theStartLeavesTheSettingTheUserEditedBeforeIt() {
        ModTestHelper.start();
        try (CommentedFileConfig onDisk = CommentedFileConfig.builder(FILE).sync().build()) {
            onDisk.load();
            // Read straight from the file rather than through the mod, so this fails if the start
            // rewrote the setting with its default.
            assertEquals(ModTestHelper.DEER_WEIGHT_SET_BEFORE_START, onDisk.<Number>get(Arrays.asList("ForestCraft Configuration", "deer_spawn_weight")).intValue());
        }
    }

    @Test
    void settingsEditedInTheFileWhileTheGameRunsAreWhatTheCodeReadsNext() throws Exception {
        ServerPlayerEntity player = ModTestHelper.player();
        Predicate<ItemStack> worm = stack -> stack.func_77973_b() == FCItems.WORM.get();
        // Each pair holds the text as it is at the start (index 0) and as edited (index 1),
        // spelled exactly as in the file. A pair that isn't found makes indexOf return -1 and
        // replace throw.
        String[][] edits = {{"need_bait = false", "need_bait = true"}, {"enable_bossbars = true", "enable_bossbars = false"}, {"spawn_bakudans = true", "spawn_bakudans = false"}};
        // as written at the start: fishing finds a worm without bait, the boss bar shows, bakudans spawn
        assertTrue(PlayerUtils.findItem(player, worm) != null && bossBarShown(player) && bakudansListed() && !bakudanSpawnRefused());
        try {
            edit(edits, 1, () -> PlayerUtils.findItem(player, worm) == null && !bossBarShown(player) && !bakudansListed() && bakudanSpawnRefused());
        } finally {
            // Runs even when the edited state never showed, so later tests start from the file's
            // first values.
            edit(edits, 0, () -> PlayerUtils.findItem(player, worm) != null && bossBarShown(player) && bakudansListed() && !bakudanSpawnRefused());
        }
    }

    /**
     * Writes each edit's text at index to (over the other) as an editor saving the file in place
     * with one write: night-config's watcher passes over a change reported as several events at
     * once, as a truncation and a write can be. Then waits until the code reads it, 10 s at most.
     */
    private static void edit(String[][] edits, int to, BooleanSupplier read) throws Exception {
        byte[] before = Files.readAllBytes(FILE);
        StringBuilder text = new StringBuilder(new String(before, StandardCharsets.UTF_8));
        for (String[] edit : edits) {
            int at = text.indexOf(edit[1 - to]);
            // Only the first match is swapped. Going to index 1, need_bait shrinks by one char and
            // the other two grow by one each, net +1. Going back gives net -1, so one newline is
            // appended below.
            text.replace(at, at + edit[1 - to].length(), edit[to]);
        }
        // no shorter than it was, so that the write truncates nothing
        while (text.length() < before.length) {
            text.append('\n');
        }
        // Opened for WRITE alone, with no truncate, so one call writes the bytes over the old ones
        // from offset 0. The padding above makes the new text cover the whole old file.
        try (FileChannel channel = FileChannel.open(FILE, StandardOpenOption.WRITE)) {
            channel.write(ByteBuffer.wrap(text.toString().getBytes(StandardCharsets.UTF_8)));
        }
        long end = System.currentTimeMillis() + 10000;
        while (!read.getAsBoolean()) {
            // Polls every 10 ms and fails once 10000 ms have passed with the predicate still
            // false.
            assertTrue(System.currentTimeMillis() < end, "the code still reads the file as it was");
            Thread.sleep(10);
        }
    }

    /** A cosmic fiend that the player starts to see, as the host tells it, shows him its bar. */
    private static boolean bossBarShown(ServerPlayerEntity player) {
        EntityCosmicFiend fiend = FCEntities.COSMIC_FIEND.get().func_200721_a(ModTestHelper.world());
        fiend.func_184178_b(player);
        try {
            // The bar sits in a private field named bossInfo; renaming that field turns this
            // lookup into an AssertionError.
            Field bar = EntityCosmicFiend.class.getDeclaredField("bossInfo");
            bar.setAccessible(true);
            return ((ServerBossInfo) bar.get(fiend)).func_186757_c().contains(player);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean bakudansListed() {
        MobSpawnInfoBuilder spawns = new MobSpawnInfoBuilder();
        // A fresh builder per call, filled by whatever handlers the mod has on the bus for a
        // plains biome, so no earlier result lingers.
        MinecraftForge.EVENT_BUS.post(new BiomeLoadingEvent(Biome.Category.PLAINS, new BiomeGenerationSettingsBuilder(), spawns));
        return spawns.getSpawner(EntityClassification.MONSTER).stream().anyMatch(s -> s.field_242588_c == FCEntities.BAKUDAN.get());
    }

    private static boolean bakudanSpawnRefused() {
        LivingSpawnEvent.CheckSpawn check = new LivingSpawnEvent.CheckSpawn(FCEntities.BAKUDAN.get().func_200721_a(ModTestHelper.world()), ModTestHelper.world());
        MinecraftForge.EVENT_BUS.post(check);
        // Only DENY counts; DEFAULT or ALLOW mean no handler refused the spawn.
        return check.getResult() == Event.Result.DENY;
    }
}
