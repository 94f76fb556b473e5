/*
 * Checks the client's render hooks by posting the same Forge events the game posts while drawing,
 * then reading what the listeners did. It looks for a matrix stack rotated for a sleeping mob, a
 * hand render cancelled for a sleeping player, vertices added to the tessellator for the honey
 * overlay, and vertices drawn by the entity renderers the client setup registered. Each test first
 * calls ModTestHelper.start and uses either the shared client player or fresh entities. Changes to
 * the player or the world are undone in finally blocks.
 */
package org.obrotec.forestcraft.client;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector4f;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.client.entity.render.KillerBeeRenderer;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.FCEntities;

/**
 * The render hooks the client setup adds, reached through the events the host posts while drawing.
 */
class RenderEventsTest {

    private static final int X = 21000;
    private static final int Z = 21000;

    /**
     * Posts a pre-render event with a fresh identity stack and no renderer, then transforms the
     * unit x vector (w 1) by the matrix left on top of the stack; with no change it comes back as
     * (1, 0, 0), and any rotation a listener applied shows in the returned x, y, z.
     */
    private static float[] turned(LivingEntity entity) {
        MatrixStack stack = new MatrixStack();
        MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, null, stack));
        Vector4f v = new Vector4f(1.0F, 0.0F, 0.0F, 1.0F);
        v.func_229372_a_(stack.func_227866_c_().func_227870_a_());
        return new float[] {v.func_195910_a(), v.func_195913_b(), v.func_195914_c()};
    }

    /**
     * Rounds each value in place to three decimals; adding 0.0F turns -0.0F into 0.0F, because
     * assertArrayEquals on floats tells the two zeros apart, so a cosine of -4.4E-8 first rounds
     * to -0.0F and then becomes 0.0F.
     */
    private static void round(float[] v) {
        for (int i = 0; i < v.length; i++) {
            v[i] = Math.round(v[i] * 1000.0F) / 1000.0F + 0.0F;
        }
    }

    @Test
    void sleepingMobLiesOnItsSideAndSleepingPlayerSeesNoHands() {
        ModTestHelper.start();
        LivingEntity deer = FCEntities.DEER.get().func_200721_a(ModTestHelper.world());
        deer.func_70107_b(X, 64, Z);
        float[] awake = turned(deer);
        assertArrayEquals(new float[] {1.0F, 0.0F, 0.0F}, awake);
        deer.func_195064_c(new EffectInstance(FCEffects.SLEEPING.get(), 100));
        float[] asleep = turned(deer);
        round(asleep);
        // turned a quarter round the view axis: its length now points up
        assertArrayEquals(new float[] {0.0F, 1.0F, 0.0F}, asleep);

        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        // post returns true only when a listener cancelled the event, so false here means an awake
        // player's hand is drawn.
        assertFalse(MinecraftForge.EVENT_BUS.post(new RenderHandEvent(Hand.MAIN_HAND)));
        player.func_195064_c(new EffectInstance(FCEffects.SLEEPING.get(), 100));
        try {
            // The effect is removed in finally, so the shared client player isn't left asleep for
            // later tests.
            assertTrue(MinecraftForge.EVENT_BUS.post(new RenderHandEvent(Hand.MAIN_HAND)));
        } finally {
            player.func_195063_d(FCEffects.SLEEPING.get());
        }
    }

    @Test
    void honeyOverTheEyesTintsTheScreen() {
        ModTestHelper.start();
        ServerWorld world = ModTestHelper.world();
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        // Saves the player's position to restore it afterwards.
        double x = player.func_226277_ct_(), y = player.func_226278_cu_(), z = player.func_226281_cx_();
        BlockPos eyes = new BlockPos(X, 71, Z);
        // Standing at y 70 puts the player's eyes in the block at y 71, where the honey goes.
        player.func_70107_b(X + 0.5, 70, Z + 0.5);
        try {
            // Without honey the overlay adds no vertices; with honey it adds exactly 4, one quad.
            assertEquals(0, overlayVertices());
            world.func_175656_a(eyes, FCBlocks.HONEY_BLOCK.get().func_176223_P());
            assertEquals(4, overlayVertices());
        } finally {
            // Puts air back and returns the player even if an assertion failed.
            world.func_175656_a(eyes, Blocks.field_150350_a.func_176223_P());
            player.func_70107_b(x, y, z);
        }
    }

    @Test
    void clientSetupDrawsKillerBeesWithTheirRenderer() {
        ModTestHelper.start();
        Minecraft mc = Minecraft.func_71410_x();
        for (EntityType<?> type : new EntityType<?>[] {FCEntities.KILLER_BEE.get(), FCEntities.PROJECTILE_BEE.get()}) {
            Entity bee = type.func_200721_a(ModTestHelper.world());
            // The render manager must map both the killer bee and the bee projectile to a
            // KillerBeeRenderer.
            assertTrue((Object) mc.func_175598_ae().func_78713_a(bee) instanceof KillerBeeRenderer);
            IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
            // Rendering at the origin with partial tick 1 into a fresh buffer set must add
            // vertices.
            mc.func_175598_ae().func_229084_a_(bee, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, new MatrixStack(), buffers, 15728880);
            assertTrue(buffers.vertexCount() > 0);
        }
    }

    @Test
    void clientSetupDrawsTheBubbleBakudanBallCosmicFireAndElectriteArrow() {
        ModTestHelper.start();
        Minecraft mc = Minecraft.func_71410_x();
        for (EntityType<?> type : new EntityType<?>[] {FCEntities.BUBBLE_PROJECTILE.get(), FCEntities.BAKUDAN_BALL.get(),
                FCEntities.COSMIC_FIRE.get(), FCEntities.ELECTRITE_ARROW.get()}) {
            Entity projectile = type.func_200721_a(ModTestHelper.world());
            IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
            mc.func_175598_ae().func_229084_a_(projectile, 0.0D, 0.0D, 0.0D, 0.0F, 1.0F, new MatrixStack(), buffers, 15728880);
            assertTrue(buffers.vertexCount() > 0, type.getRegistryName() + " drawn");
        }
    }

    /**
     * Counts the vertices added to the shared tessellator's buffer during one overlay pre event
     * for the whole screen; subtracting the count taken before keeps earlier content out of the
     * result.
     */
    private static int overlayVertices() {
        int before = Tessellator.func_178181_a().func_178180_c().count;
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(new MatrixStack(), RenderGameOverlayEvent.ElementType.ALL, 427, 240));
        return Tessellator.func_178181_a().func_178180_c().count - before;
    }
}
