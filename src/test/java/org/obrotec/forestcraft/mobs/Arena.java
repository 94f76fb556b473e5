package org.obrotec.forestcraft.mobs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import launcher.Launcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.obrotec.forestcraft.ModTestHelper;

/** A spot of the shared test world far from the launcher's player, and what a test put there. */
final class Arena {
    final double x;
    final double z;
    private final List<Entity> spawned = new ArrayList<>();
    private double[] clientHome;

    Arena(double x, double z) {
        this.x = x;
        this.z = z;
        ModTestHelper.start();
    }

    static ServerWorld world() {
        return ModTestHelper.world();
    }

    /** A survival player standing on the ground at the given offset. */
    ServerPlayerEntity player(double dx, double dz) {
        ServerPlayerEntity player = new ServerPlayerEntity(world(), new GameProfile(UUID.randomUUID(), "tester"));
        player.func_70012_b(x + dx, 64, z + dz, 0, 0);
        world().func_217376_c(player);
        spawned.add(player);
        return player;
    }

    /** The launcher's player (the one with a client: messages to players reach its client), moved here until clear(). */
    ServerPlayerEntity clientPlayer(double dx, double dz) {
        ServerPlayerEntity player = Launcher.player;
        clientHome = new double[] {player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()};
        player.func_70012_b(x + dx, 64, z + dz, 0, 0);
        return player;
    }

    /** Spawns the mob as the game does for a spawn egg: made by its type, placed, its spawn set up, then added. */
    <T extends Entity> T spawn(EntityType<T> type, double dx, double dy, double dz) {
        T entity = type.func_200721_a(world());
        entity.func_70012_b(x + dx, 64 + dy, z + dz, 0, 0);
        if (entity instanceof MobEntity) {
            ((MobEntity) entity).func_213386_a(world(), world().func_175649_E(new BlockPos(x, 64, z)), SpawnReason.SPAWN_EGG, null, null);
        }
        world().func_217376_c(entity);
        spawned.add(entity);
        return entity;
    }

    <T extends Entity> T spawn(EntityType<T> type, double dx, double dz) {
        return spawn(type, dx, 0, dz);
    }

    /** Server ticks as the launcher runs them. */
    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            world().func_72835_b(() -> true);
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
    }

    /** Ticks until done holds (goals pick targets by chance), at most max ticks. */
    static void tickUntil(java.util.function.BooleanSupplier done, int max) {
        for (int i = 0; i < max && !done.getAsBoolean(); i++) {
            tick(1);
        }
    }

    /** Every entity in the world within r blocks of the spot, of the class. */
    <T extends Entity> List<T> near(Class<T> clazz, double r) {
        List<T> found = new ArrayList<>();
        for (Entity e : world().getEntities()) {
            if (clazz.isInstance(e) && !e.field_70128_L && Math.abs(e.func_226277_ct_() - x) < r && Math.abs(e.func_226281_cx_() - z) < r) {
                found.add(clazz.cast(e));
            }
        }
        return found;
    }

    /** Removes what the test left: every entity within 64 blocks of the spot but the launcher's player. */
    void clear() {
        for (Entity e : near(Entity.class, 64)) {
            if (e != Launcher.player) {
                e.func_70106_y();
            }
        }
        spawned.forEach(Entity::func_70106_y);
        world().func_72835_b(() -> true);
        if (clientHome != null) {
            ServerPlayerEntity player = Launcher.player;
            player.func_70012_b(clientHome[0], clientHome[1], clientHome[2], 0, 0);
            player.func_195061_cb();
            player.func_70606_j(player.func_110138_aP());
        }
    }
}
