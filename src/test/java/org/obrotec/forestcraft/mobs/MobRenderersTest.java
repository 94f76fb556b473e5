/*
 * Spawns mobs in an Arena at (13000, 13000) and draws each one through the client's
 * EntityRendererManager into a fresh IRenderTypeBuffer.Impl. A mob passes when the manager has a
 * renderer for it and vertices were written. The first test runs server ticks, a client tick and a
 * frame before drawing the mobs. The second test draws each insane dog straight after spawning and
 * checks the buffer for its own eye texture.
 */
package org.obrotec.forestcraft.mobs;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.ResourceLocation;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.entities.FCEntities;

/** Every mob and boss is drawn on the client by the renderer the client setup registered for it. */
class MobRenderersTest {
    /**
     * The arena is made with each test instance and cleared after every test.
     */
    private final Arena arena = new Arena(13000, 13000);

    @AfterEach
    void clear() {
        arena.clear();
    }

    @Test
    void eachMobIsDrawnByItsRenderer() {
        // 22 types, spawned 4 blocks apart along x at offsets 0 to 84, all inside the 128-block
        // radius used to find them again.
        List<EntityType<?>> types = Arrays.asList(FCEntities.DEER.get(), FCEntities.BEEQUEEN.get(), FCEntities.INSANE_DOG.get(),
                FCEntities.ALPHA_INSANE_DOG.get(), FCEntities.GEM_GOLEM.get(), FCEntities.THUNDER_SCREAMER.get(), FCEntities.TERROR_BRINGER.get(),
                FCEntities.INFECTED_ZOMBIE.get(), FCEntities.NIGHT_WATCHER.get(), FCEntities.CICADA.get(), FCEntities.EATER_OF_THE_DEPTHS.get(),
                FCEntities.KROCK.get(), FCEntities.BAKUDAN.get(), FCEntities.CROCUS_FLOWER.get(), FCEntities.DANDELIONEER.get(),
                FCEntities.IGUANA_KING.get(), FCEntities.SOUL_BLAZE.get(), FCEntities.PETRIFIED_RUNESTONE_ZOMBIE.get(),
                FCEntities.WOOD_ABOMINATION.get(), FCEntities.COSMIC_FIEND.get(), FCEntities.AIR_SUCKER.get(), FCEntities.NIGHT_BAT.get());
        Minecraft mc = Minecraft.func_71410_x();
        int i = 0;
        for (EntityType<?> type : types) {
            arena.spawn(type, 4 * i++, 0);
        }
        // Five server ticks, then one client tick and one full frame before the manager is asked
        // about the mobs.
        Arena.tick(5);
        mc.func_71407_l();
        mc.renderFrame(1.0F);
        EntityRendererManager manager = mc.func_175598_ae();
        for (EntityType<?> type : types) {
            // Takes the first entity of the type within 128 blocks; get() throws if the type is
            // missing.
            Entity mob = arena.near(Entity.class, 128).stream().filter(e -> e.func_200600_R() == type).findFirst().get();
            assertNotNull(manager.func_78713_a(mob), "renderer for " + type.getRegistryName());
            IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
            // Draws the mob at the origin with a new MatrixStack into the fresh buffers;
            // vertexCount over all of them must then be above zero.
            manager.func_229084_a_(mob, 0, 0, 0, 0, 1.0F, new MatrixStack(), buffers, 15728880);
            assertTrue(buffers.vertexCount() > 0, type.getRegistryName() + " drawn");
        }
    }

    @Test
    void eachDogDrawsItsGlowingEyes() {
        EntityRendererManager manager = Minecraft.func_71410_x().func_175598_ae();
        int i = 0;
        // No tick runs here. The buffer for RenderType.func_228652_i_ of
        // forestcraft:textures/entity/<registry path>_eyes.png is cast to CountingBuilder, and its
        // count must be above zero.
        for (EntityType<?> type : Arrays.asList(FCEntities.INSANE_DOG.get(), FCEntities.ALPHA_INSANE_DOG.get())) {
            Entity dog = arena.spawn(type, 4 * i++, 0);
            IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
            manager.func_229084_a_(dog, 0, 0, 0, 0, 1.0F, new MatrixStack(), buffers, 15728880);
            ResourceLocation eyes = new ResourceLocation("forestcraft", "textures/entity/" + type.getRegistryName().func_110623_a() + "_eyes.png");
            IRenderTypeBuffer.CountingBuilder glow = (IRenderTypeBuffer.CountingBuilder) buffers.getBuffer(RenderType.func_228652_i_(eyes));
            assertTrue(glow.count > 0, type.getRegistryName() + " eyes drawn");
        }
    }
}
