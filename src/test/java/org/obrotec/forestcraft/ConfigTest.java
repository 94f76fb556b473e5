package org.obrotec.forestcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.config.FCConfig;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.util.PlayerUtils;

class ConfigTest {

    @Test
    void fileGetsDefaultsAndAnEditedValueIsUsed() {
        ModTestHelper.start();
        Path file = ModTestHelper.CONFIG_DIR.resolve("forestcraft.toml");
        List<String> needBait = Arrays.asList("ForestCraft Configuration", "need_bait");
        Predicate<ItemStack> worm = stack -> stack.func_77973_b() == FCItems.WORM.get();

        CommentedFileConfig onDisk = CommentedFileConfig.builder(file).sync().build();
        onDisk.load();
        assertEquals(Boolean.FALSE, onDisk.get(needBait));
        assertEquals(10, onDisk.<Number>get(Arrays.asList("ForestCraft Configuration", "fossil_rate")).intValue());
        // no bait needed: fishing finds a worm in an empty inventory
        assertNotNull(PlayerUtils.findItem(ModTestHelper.player(), worm));

        onDisk.set(needBait, true);
        onDisk.save();
        FCConfig.loadConfig(FCConfig.config, file.toString());
        try {
            assertNull(PlayerUtils.findItem(ModTestHelper.player(), worm));
        } finally {
            onDisk.set(needBait, false);
            onDisk.save();
            onDisk.close();
            FCConfig.loadConfig(FCConfig.config, file.toString());
        }
    }
}
