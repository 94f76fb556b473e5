// Stand-in for the host class net.minecraft.world.IWorld, not its code.
package net.minecraft.world;

import com.google.common.base.Predicates;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityPredicate;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.Fluid;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.IWorldInfo;

public interface IWorld extends IWorldReader {
    boolean func_180501_a(BlockPos pos, BlockState state, int flags);

    boolean func_241212_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity, int recursionLeft);

    boolean func_217376_c(Entity entity);

    void func_184133_a(@Nullable PlayerEntity player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch);

    void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed);

    ITickList<Block> func_205220_G_();

    ITickList<Fluid> func_205219_F_();

    IWorldInfo func_72912_H();

    @Nullable
    MinecraftServer func_73046_m();

    Random func_201674_k();

    Difficulty func_175659_aa();

    long func_72820_D();

    List<Entity> func_175674_a(@Nullable Entity except, AxisAlignedBB box, @Nullable Predicate<? super Entity> predicate);

    <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, @Nullable Predicate<? super T> predicate);

    List<? extends PlayerEntity> func_217369_A();

    default boolean func_217377_a(BlockPos pos, boolean isMoving) {
        // isMoving is ignored; the game adds flag 64 when it is true.
        return func_180501_a(pos, func_204610_c(pos).func_206883_i(), 3);
    }

    default boolean func_225521_a_(BlockPos pos, boolean dropBlock) {
        return func_241212_a_(pos, dropBlock, null, 512);
    }

    default boolean func_225521_a_(BlockPos pos, boolean dropBlock, @Nullable Entity entity) {
        return func_241212_a_(pos, dropBlock, entity, 512);
    }

    default boolean func_175655_b(BlockPos pos, boolean dropBlock) {
        return func_225521_a_(pos, dropBlock);
    }

    default DifficultyInstance func_175649_E(BlockPos pos) {
        // Inhabited time 0 and moon factor 0.25 are fixed here; the game uses the chunk's
        // inhabited time and the current moon phase.
        return new DifficultyInstance(func_175659_aa(), func_72820_D(), 0L, 0.25F);
    }

    default <T extends Entity> List<T> func_217357_a(Class<? extends T> clazz, AxisAlignedBB box) {
        return func_175647_a(clazz, box, Predicates.alwaysTrue());
    }

    default List<Entity> func_72839_b(@Nullable Entity except, AxisAlignedBB box) {
        return func_175674_a(except, box, Predicates.alwaysTrue());
    }

    @SuppressWarnings("unchecked")
    default <T extends Entity> List<T> func_217394_a(@Nullable EntityType<T> type, AxisAlignedBB box, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (Entity e : func_175674_a(null, box, null)) {
            if ((type == null || e.func_200600_R() == type) && predicate.test((T) e)) {
                list.add((T) e);
            }
        }
        return list;
    }

    /** The living entities of the class in the box that the predicate lets the target-seeker see. */
    default <T extends LivingEntity> List<T> func_217374_a(Class<? extends T> clazz, EntityPredicate predicate, @Nullable LivingEntity target, AxisAlignedBB box) {
        List<T> list = new ArrayList<>();
        for (T t : func_175647_a(clazz, box, null)) {
            if (predicate.func_221015_a(target, t)) {
                list.add(t);
            }
        }
        return list;
    }

    @Nullable
    default PlayerEntity func_217366_a(double x, double y, double z, double distance, @Nullable Predicate<Entity> predicate) {
        return func_217369_A().stream()
                .filter(p -> predicate == null || predicate.test(p))
                .filter(p -> distance < 0.0D || p.func_70092_e(x, y, z) < distance * distance)
                .min(Comparator.comparingDouble(p -> p.func_70092_e(x, y, z)))
                .orElse(null);
    }

    @Nullable
    default PlayerEntity func_217362_a(Entity entity, double distance) {
        return func_217366_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), distance, e -> e != entity);
    }

    @Nullable
    default PlayerEntity func_217365_a(double x, double y, double z, double distance, boolean creativeToo) {
        return func_217366_a(x, y, z, distance, e -> creativeToo || !((PlayerEntity) e).func_184812_l_());
    }

}
