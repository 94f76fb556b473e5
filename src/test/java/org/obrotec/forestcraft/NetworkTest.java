package org.obrotec.forestcraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.EntityBeeQueen;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.network.GlueServerMessage;
import org.obrotec.forestcraft.sounds.BeeQueenThemeSound;

/** Each message travels the channel from the side whose code sends it and is handled on the other. */
class NetworkTest {
    private LivingEntity spawned;

    @BeforeAll
    static void start() {
        ModTestHelper.start();
    }

    /** The mobs stand beside the launcher's player, whom other test classes use: a bee queen left there kills it. */
    @AfterEach
    void removeSpawned() {
        if (spawned != null) {
            spawned.func_70106_y();
        }
    }

    @Test
    void glueMessagesRepairOnTheServerAndUpdateTheClient() {
        ServerPlayerEntity player = ModTestHelper.player();
        ItemStack broken = new ItemStack(FCItems.BROKEN_DIAMOND.get(), 2);
        player.field_71071_by.func_70299_a(0, broken);
        player.field_71071_by.func_70437_b(new ItemStack(FCItems.GLUE.get(), 3));

        // the inventory screen's release of glue on a slot sends this to the server
        ForestCraft.NETWORKS.getNetwork().sendToServer(new GlueServerMessage(new ItemStack(FCItems.GLUE.get(), 3), broken.func_77946_l()));

        assertEquals(FCItems.BROKEN_DIAMOND_GLUED.get(), player.field_71071_by.func_70301_a(0).func_77973_b());
        assertEquals(2, player.field_71071_by.func_70445_o().func_190916_E());
        // the server's answer set the glue left on the client's cursor
        assertEquals(2, Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70445_o().func_190916_E());
    }

    @Test
    void beeQueenThemeStartsOnTheClient() {
        EntityBeeQueen queen = FCEntities.BEEQUEEN.get().func_200721_a(ModTestHelper.world());
        spawned = queen;
        queen.func_70107_b(ModTestHelper.player().func_226277_ct_() + 5, ModTestHelper.player().func_226278_cu_(), ModTestHelper.player().func_226281_cx_());
        ModTestHelper.world().func_217376_c(queen);

        queen.bossTheme();

        assertTrue(ForestCraft.SOUND_MANAGER.isPlaying(BeeQueenThemeSound.class));
    }

    @Test
    void electrocutionSoundStartsOnTheClient() {
        LivingEntity deer = FCEntities.DEER.get().func_200721_a(ModTestHelper.world());
        spawned = deer;
        deer.func_70107_b(ModTestHelper.player().func_226277_ct_() + 3, ModTestHelper.player().func_226278_cu_(), ModTestHelper.player().func_226281_cx_());
        ModTestHelper.world().func_217376_c(deer);

        deer.func_195064_c(new EffectInstance(FCEffects.ELECTROCUT.get(), 100));

        assertTrue(ForestCraft.SOUND_MANAGER.doesEntityAlreadyHasElectrocut(deer));
    }
}
