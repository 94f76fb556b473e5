// Stand-in for the host class net.minecraft.world.gen.WorldGenRegion, not its code.
package net.minecraft.world.gen;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.ITickList;
import net.minecraft.world.LightType;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraft.world.storage.IWorldInfo;

/** The part of a server world being generated; the stand-in's region is the whole world. */
public class WorldGenRegion implements ISeedReader {
    private final ServerWorld world;

    /**
     * The region here is the whole given world, so every read and write goes straight to it, with
     * none of the game's checks that a position lies within the region's chunks.
     */
    public WorldGenRegion(ServerWorld world) {
        this.world = world;
    }

    @Override
    public ServerWorld func_201672_e() {
        return world;
    }

    @Override
    public long func_72905_C() {
        return world.func_72905_C();
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return world.func_175625_s(pos);
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return world.func_180495_p(pos);
    }

    @Override
    public Biome func_226691_t_(BlockPos pos) {
        return world.func_226691_t_(pos);
    }

    @Override
    public boolean func_201670_d() {
        return false;
    }

    @Override
    public int func_201676_a(Heightmap.Type type, int x, int z) {
        return world.func_201676_a(type, x, z);
    }

    @Override
    public int func_226658_a_(LightType type, BlockPos pos) {
        return world.func_226658_a_(type, pos);
    }

    @Override
    public int func_175657_ab() {
        return world.func_175657_ab();
    }

    @Override
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        return world.func_180501_a(pos, state, flags);
    }

    @Override
    public boolean func_241212_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft) {
        return world.func_241212_a_(pos, dropBlock, entity, recursionLeft);
    }

    /**
     * Adds the entity to the live world at once, unlike the game, which stores it in the region's
     * chunk.
     */
    @Override
    public boolean func_217376_c(Entity entity) {
        return world.func_217376_c(entity);
    }

    @Override
    public void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
    }

    @Override
    public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
    }

    @Override
    public ITickList<Block> func_205220_G_() {
        return world.func_205220_G_();
    }

    @Override
    public ITickList<Fluid> func_205219_F_() {
        return world.func_205219_F_();
    }

    @Override
    public IWorldInfo func_72912_H() {
        return world.func_72912_H();
    }

    @Override
    public MinecraftServer func_73046_m() {
        return world.func_73046_m();
    }

    @Override
    public Random func_201674_k() {
        return world.func_201674_k();
    }

    @Override
    public Difficulty func_175659_aa() {
        return world.func_175659_aa();
    }

    @Override
    public long func_72820_D() {
        return world.func_72820_D();
    }

    @Override
    public List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> predicate) {
        return world.func_175674_a(except, box, predicate);
    }

    @Override
    public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> predicate) {
        return world.func_175647_a(clazz, box, predicate);
    }

    @Override
    public List<? extends PlayerEntity> func_217369_A() {
        return world.func_217369_A();
    }
}
