/*
 * Tests catching an insect with an empty hand and letting it out again. catchAndRelease spawns the
 * insect and has the player interact with it, which must remove it and leave one stack in hand. It
 * then uses that stack on the top of a ground block, which must empty the stack and put back
 * exactly one live entity of the same type. spawned finds live entities near X, both to check the
 * release and, in cleanUp, to remove them.
 */
package org.obrotec.forestcraft.insects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.entities.EntityCicada;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.items.FCItems;

/** Catching an insect with an empty hand and letting it out again on a block. */
class InsectTest {
    private static final int X = 820;
    /**
     * Shared with the other test classes, so cleanUp removes every entity near X and resets the
     * hand and position.
     */
    private final ServerWorld world = ModTestHelper.world();
    private final ServerPlayerEntity player = ModTestHelper.player();

    @AfterEach
    void cleanUp() {
        spawned(null).forEach(Entity::func_70106_y);
        player.func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
        player.func_70107_b(0.5D, 64.0D, 0.5D);
    }

    private List<Entity> spawned(EntityType<?> type) {
        // Filters on x only: anything within 4 of X except the player and removed entities, across
        // every z used here. A null type matches every kind.
        return world.getEntities().stream().filter(e -> !e.field_70128_L && e != player && Math.abs(e.func_226277_ct_() - X) < 4 && (type == null || e.func_200600_R() == type))
                .collect(Collectors.toList());
    }

    private <T extends Entity> T catchAndRelease(T insect, int z) {
        // Each case uses its own z (0, 3, 6, 9, 12, 20), so insects released earlier don't share a
        // spot with later ones.
        insect.func_70107_b(X + 0.5D, 64.0D, z + 0.5D);
        world.func_217376_c(insect);
        // The player stands two blocks behind the insect, in the same x column.
        player.func_70107_b(X + 0.5D, 64.0D, z - 1.5D);

        assertEquals(ActionResultType.SUCCESS, player.func_190775_a(insect, Hand.MAIN_HAND));
        assertTrue(insect.field_70128_L);
        ItemStack caught = player.func_184614_ca();
        assertEquals(1, caught.func_190916_E());

        BlockPos ground = new BlockPos(X, 63, z);
        // Targets the top face of the block under the insect, with the hit point at its centre on
        // y 64.
        ItemUseContext context = new ItemUseContext(player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(X + 0.5D, 64.0D, z + 0.5D), Direction.UP, ground, false));
        assertEquals(ActionResultType.CONSUME, caught.func_196084_a(context));
        assertTrue(caught.func_190926_b());
        // Looked up by type: insects released earlier stay alive until cleanUp, but they are of
        // other kinds, so exactly one match is expected.
        List<Entity> out = spawned(insect.func_200600_R());
        assertEquals(1, out.size());
        @SuppressWarnings("unchecked")
        T released = (T) out.get(0);
        // A tolerance of 1.01 lets the insect appear anywhere within about one block of the
        // surface.
        assertEquals(64.0D, released.func_226278_cu_(), 1.01D);
        return released;
    }

    @Test
    void caughtInsectsComeBackWithTheirKindAndData() {
        BeeEntity bee = EntityType.field_226289_e_.func_200721_a(world);
        // Both values are set before catching, and the released bee must report them again, so the
        // stack carries the entity's data.
        bee.func_70873_a(-1000);
        bee.func_230260_a__(300);
        BeeEntity bee2 = catchAndRelease(bee, 0);
        assertEquals(-1000, bee2.func_70874_b());
        assertEquals(300, bee2.func_230256_F__());

        EntityCicada cicada = FCEntities.CICADA.get().func_200721_a(world);
        cicada.setSkin(2);
        assertEquals(2, catchAndRelease(cicada, 3).getSkin());

        BeeEntity killerBee = FCEntities.KILLER_BEE.get().func_200721_a(world);
        killerBee.func_230260_a__(120);
        // The killer bee keeps the value that the vanilla bee above also keeps.
        assertEquals(120, catchAndRelease(killerBee, 6).func_230256_F__());

        catchAndRelease(EntityType.field_200804_r.func_200721_a(world), 9);
        catchAndRelease(EntityType.field_200740_af.func_200721_a(world), 12);
    }

    @Test
    void aFullHandDoesNotCatch() {
        BeeEntity bee = EntityType.field_226289_e_.func_200721_a(world);
        bee.func_70107_b(X + 0.5D, 64.0D, 20.5D);
        world.func_217376_c(bee);
        // Holding glue, the same interaction must pass and leave both the bee and the glue where
        // they were.
        player.func_184611_a(Hand.MAIN_HAND, new ItemStack(FCItems.GLUE.get()));

        assertEquals(ActionResultType.PASS, player.func_190775_a(bee, Hand.MAIN_HAND));
        assertFalse(bee.field_70128_L);
        assertEquals(FCItems.GLUE.get(), player.func_184614_ca().func_77973_b());
    }
}
