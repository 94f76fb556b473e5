/*
 * Runs a thrown ball that bursts when it touches a living entity other than its thrower or an
 * EntityBakudan, or when its 80-tick timer runs out. Each burst goes through destroy(), which
 * spawns particles on the server, plays a sound and removes the ball. On a block impact the ball
 * stops if the block is solid, but keeps sliding flat at 95% horizontal speed through air-like
 * blocks. When the timer ends, every bakudan treasure block inside the ball's box drops a random
 * item and is broken. A synced flag, set by setRed and read by isRed, marks the ball red.
 */
package org.obrotec.forestcraft.entities;

import java.util.function.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.DoublePlantBlock;
import net.minecraft.block.FlowerBlock;
import net.minecraft.block.TallGrassBlock;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ThrowableEntity;
import net.minecraft.network.IPacket;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;

import org.obrotec.forestcraft.blocks.BlockBakudanTreasure;
import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;
import org.obrotec.forestcraft.util.WorldUtils;

public class EntityBakudanBall extends ThrowableEntity {

    /**
     * Synced boolean registered with the entity data manager. Its default of false is set in
     * func_70088_a, and setRed is the only method that turns it on.
     */
    private static final DataParameter<Boolean> IS_RED = EntityDataManager.func_187226_a(EntityBakudanBall.class, DataSerializers.field_187198_h);

    /**
     * Counts calls to the tick method and is only checked in that method. Ticks 0 to 79 pass, so
     * the 81st call finds 80 and forces the burst.
     */
    private long ticks = 0;

    public EntityBakudanBall(EntityType<? extends ThrowableEntity> type, World worldIn) {
        super(type, worldIn);
    }

    protected EntityBakudanBall(EntityType<? extends ThrowableEntity> type, double x, double y, double z, World worldIn) {
        super(type, x, y, z, worldIn);
    }

    protected EntityBakudanBall(EntityType<? extends ThrowableEntity> type, LivingEntity livingEntityIn, World worldIn) {
        super(type, livingEntityIn, worldIn);
    }

    /**
     * Throwing constructor: uses the registered ball type and records the thrower as owner.
     */
    public EntityBakudanBall(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.BAKUDAN_BALL.get(), throwerIn, worldIn);
    }


    @Override
    protected void func_70227_a(RayTraceResult result) {
        // The superclass dispatch runs first, then the block at the ball's own position is tested.
        super.func_70227_a(result);
        BlockState state = field_70170_p.func_180495_p(func_233580_cy_());
        if (!isBlockAir(state)){
            func_213293_j(0,0,0);
        }else{
            // Drops vertical motion and damps horizontal motion, so a velocity of (1.0, -0.5, 0.4)
            // becomes (0.95, 0, 0.38).
            func_213317_d(new Vector3d(func_213322_ci().field_72450_a * 0.95,0,func_213322_ci().field_72449_c * 0.95));
        }
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        // Only living entities count, and other EntityBakudan instances are ignored.
        if (result.func_216348_a() instanceof LivingEntity && !(result.func_216348_a() instanceof EntityBakudan)){
            // A ball with no owner never hurts anything, and the owner is skipped by UUID. The
            // ball is removed before the 10 damage is dealt, and the damage is blamed on the
            // owner.
            if (getOwner()!=null && !result.func_216348_a().func_110124_au().equals(getOwner().func_110124_au())) {
                destroy();
                result.func_216348_a().func_70097_a(DamageSource.func_188405_b(getOwner()),10);
            }
        }
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        super.func_70186_c(x, y, z, velocity, inaccuracy);
    }

    /**
     * Casts the recorded owner to LivingEntity, so the owner must be a living entity; returns null
     * when no owner is set.
     */
    public LivingEntity getOwner(){
        Entity entity = func_234616_v_();
        if (entity!=null){
            return (LivingEntity) entity;
        }
        return null;
    }



    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Runs after the superclass movement step and covers every non-Bakudan living entity
        // overlapping the ball's bounding box.
        field_70170_p.func_175647_a(LivingEntity.class,func_174813_aQ(), new Predicate<LivingEntity>() {
            @Override
            public boolean test(LivingEntity s) {
                return !(s instanceof EntityBakudan);
            }
        }).forEach(entity -> {
            // destroy() removes the ball, so once one entity triggers a burst, the rest of the
            // list in the same tick is skipped.
            if (!field_70128_L){
                if (getOwner()!=null && !getOwner().func_110124_au().equals(entity.func_110124_au())) {
                    destroy();
                    // Unlike the hit handler, this damage source names the ball as the direct
                    // source and the owner as the indirect one.
                    entity.func_70097_a(DamageSource.func_76356_a(this, func_234616_v_()), 10);
                }
            }
        });
        if (ticks>=80){
            // Walks every block position covered by the bounding box.
            BlockPos.func_239581_a_(func_174813_aQ()).forEach(block->{
                if (field_70170_p.func_180495_p(block).func_203425_a(FCBlocks.BAKUDAN_TREASURE.get())){
                    WorldUtils.dropItem(field_70170_p,block, BlockBakudanTreasure.randomItem());
                    // Breaks the treasure block without its own drops and passes the owner as the
                    // breaker; the item from randomItem is the only loot.
                    field_70170_p.func_225521_a_(block,false,getOwner());
                }
            });
            // The ball bursts on timeout whether or not any treasure was found.
            destroy();
        }
        ticks++;
    }

    public boolean isPlant(BlockState state){
        // A block counts as a plant if it is a flower, a double-height plant or tall grass.
        return state.func_177230_c() instanceof FlowerBlock || state.func_177230_c() instanceof DoublePlantBlock  || state.func_177230_c() instanceof TallGrassBlock;
    }

    public boolean isBlockAir(BlockState state){
        Block block = state.func_177230_c();
        // The plant test uses the block's default state, so every state of a plant block passes.
        // Besides plants, the state's own air test and five listed blocks, compared by identity,
        // also count as air-like.
        return isPlant(block.func_176223_P()) || state.func_196958_f() || block.equals(Blocks.field_235375_mo_) || block.equals(Blocks.field_235373_mm_)
                || block.equals(Blocks.field_235376_mp_) || block.equals(Blocks.field_235386_mz_) || block.equals(Blocks.field_235342_mA_);
    }

    public void destroy(){
        // The ServerWorld cast is only valid off the client, so particles are spawned only on the
        // server side.
        if (!field_70170_p.field_72995_K) {
            // Twelve particles are each jittered by up to ±0.25 on every axis, followed by one
            // particle of another type at the exact center.
            for (int i = 0; i < 12; i++) {
                ((ServerWorld) field_70170_p).func_195598_a(ParticleTypes.field_197598_I, func_226277_ct_() + RandomUtils.randomFloat(-0.25f, 0.25f), func_226278_cu_() + RandomUtils.randomFloat(-0.25f, 0.25f), func_226281_cx_() + RandomUtils.randomFloat(-0.25f, 0.25f), 0, 0, 0, 0, 0.1);
            }
            ((ServerWorld) field_70170_p).func_195598_a(ParticleTypes.field_218419_B, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 0, 0, 0, 0, 0);
        }
        // The sound runs on both sides, with pitch picked in 0.9–1.1, before the entity is
        // removed.
        func_184185_a(FCSounds.BAKUDAN_EXPLODE.get(),1.0f, RandomUtils.randomFloat(0.9f,1.1f));
        func_70106_y();
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(IS_RED, false);
    }

    public void setRed(){
        this.field_70180_af.func_187227_b(IS_RED, true);
    }

    public boolean isRed(){
        return this.field_70180_af.func_187225_a(IS_RED);
    }

    /**
     * Forge's spawning packet lets the client build this modded entity.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
