/*
 * Runs a thrown ball that rolls along the ground and bursts when it touches a living entity other
 * than its owner or a Bakudan, or after 80 ticks. On each impact it either keeps sliding
 * horizontally or stops, depending on whether the block at its position counts as passable under
 * isBlockAir. Every tick it checks overlapping entities for contact damage. At the end of its life
 * it breaks any treasure blocks inside its box and drops their loot. destroy is the shared exit:
 * particles on the server, a sound, then removal.
 */
package org.obrotec.forestcraft.common.entities.projectiles;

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

import org.obrotec.api.math.RandomUtils;
import org.obrotec.api.utils.WorldUtils;
import org.obrotec.forestcraft.common.blocks.FCBlocks;
import org.obrotec.forestcraft.common.entities.FCEntities;
import org.obrotec.forestcraft.common.entities.monsters.EntityBakudan;
import org.obrotec.forestcraft.common.sounds.FCSounds;
import org.obrotec.forestcraft.loot.FCLootTables;

public class EntityBakudanBall extends ThrowableEntity {

    /**
     * Synced boolean, registered as false in func_70088_a and set only by setRed.
     */
    private static final DataParameter<Boolean> IS_RED = EntityDataManager.func_187226_a(EntityBakudanBall.class, DataSerializers.field_187198_h);

    /**
     * Ticks lived, counted from 0 by func_70071_h_ and compared with 80.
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

    public EntityBakudanBall(World worldIn, LivingEntity throwerIn) {
        super(FCEntities.BAKUDAN_BALL, throwerIn, worldIn);
    }

    /**
     * super dispatches entity hits to func_213868_a first; then the block at the ball's own
     * position decides whether it keeps rolling.
     */
    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        BlockState state = field_70170_p.func_180495_p(func_233580_cy_());
        // On a passable block, vertical motion is dropped and horizontal motion kept at 95
        // percent, so (0.4,-0.2,0.2) becomes (0.38,0,0.19); on any other block all motion stops.
        if (isBlockAir(state)) {
            func_213317_d(new Vector3d(func_213322_ci().field_72450_a * 0.95d,0,func_213322_ci().field_72449_c * 0.95d));
        } else {
            func_213293_j(0,0,0);
        }
    }

    /**
     * Bursts only against a living entity that is not a Bakudan and, compared by UUID, not the
     * owner; with no owner nothing happens.
     */
    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        if (result.func_216348_a() instanceof LivingEntity) {
            if (!(result.func_216348_a() instanceof EntityBakudan) && getOwner() != null) {
                if (!result.func_216348_a().func_110124_au().equals(getOwner().func_110124_au())) {
                    // destroy runs before the hit, so the ball is already removed when 10 damage
                    // is dealt from a source built from the owner.
                    destroy();
                    result.func_216348_a().func_70097_a(DamageSource.func_188405_b(getOwner()), 10f);
                }
            }
        }
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        super.func_70186_c(x, y, z, velocity, inaccuracy);

    }

    /**
     * The shooter cast to LivingEntity, or null when none is set.
     */
    public LivingEntity getOwner(){
        Entity entity = func_234616_v_();
        if (entity!=null) {
            return (LivingEntity) entity;
        }
        return null;
    }

    /**
     * Runs the contact check and the lifetime check each tick, after super has moved the ball.
     */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Finds every living non-Bakudan entity overlapping the bounding box.
        field_70170_p.func_175647_a(LivingEntity.class, func_174813_aQ(), new Predicate<LivingEntity>() {

            @Override
            public boolean test(LivingEntity e) {
                return (!(e instanceof EntityBakudan));
            }
        }).forEach((e) -> {
            // Checking the removed flag means only the first qualifying entity is hit each tick,
            // because destroy removes the ball.
            if (!this.field_70128_L) {
                if (getOwner() != null) {
                    if (!getOwner().func_110124_au().equals(e.func_110124_au())) {
                        destroy();
                        e.func_70097_a(DamageSource.func_76356_a(this, func_234616_v_()), 10f);
                    }
                }
            }
        });
        // The count reaches 80 on the ball's 81st tick. Any BAKUDAN_TREASURE block inside the
        // bounding box then drops a roll of the treasure loot table and is broken without its own
        // drops, credited to the owner.
        if (ticks>=80) {
            BlockPos.func_239581_a_(func_174813_aQ()).forEach(block -> {
                if (field_70170_p.func_180495_p(block).func_203425_a(FCBlocks.BAKUDAN_TREASURE)) {
                    WorldUtils.dropItem(field_70170_p,block,FCLootTables.BAKUDANS_TREASURE.drop());
                    field_70170_p.func_225521_a_(block,false,getOwner());
                }
            });
            // The end of its lifetime always bursts the ball, whether or not treasure was found.
            destroy();
        }
        ticks+=1;
    }

    /**
     * True for the flower, double-plant and tall-grass block classes.
     */
    public boolean isPlant(BlockState state){
        return state.func_177230_c() instanceof FlowerBlock || state.func_177230_c() instanceof DoublePlantBlock || state.func_177230_c() instanceof TallGrassBlock;
    }

    /**
     * Decides whether the ball keeps rolling. Any block whose default state is not solid counts,
     * as do the listed vanilla blocks, plants and air. Solidity is checked on the block's default
     * state, not on the given state.
     */
    public boolean isBlockAir(BlockState state){
        Block block = state.func_177230_c();
        if (!block.func_176223_P().func_200132_m()) {
            return true;
        }
        if (block.equals(Blocks.field_150433_aE) || isPlant(block.func_176223_P()) || state.func_196958_f()||block.equals(Blocks.field_235375_mo_) || block.equals(Blocks.field_235373_mm_) || block.equals(Blocks.field_235376_mp_) || block.equals(Blocks.field_235386_mz_)||block.equals(Blocks.field_235342_mA_)) {
            return true;
        }
        return false;
    }

    /**
     * On the server, spawns twelve particles jittered by up to 0.25 per axis plus one at the
     * centre; the sound and the removal run on both sides.
     */
    public void destroy(){
        if (!field_70170_p.field_72995_K) {
            for(int i = 0; i < 12; ++i) {
                ((ServerWorld)this.field_70170_p).func_195598_a(ParticleTypes.field_197598_I, this.func_226277_ct_() + (double) RandomUtils.randomFloat(-0.25F, 0.25F), this.func_226278_cu_() + (double) RandomUtils.randomFloat(-0.25F, 0.25F), this.func_226281_cx_() + (double)RandomUtils.randomFloat(-0.25F, 0.25F), 0, 0.0D, 0.0D, 0.0D, 0.1D);
            }
            ((ServerWorld)this.field_70170_p).func_195598_a(ParticleTypes.field_218419_B,  this.func_226277_ct_(),  this.func_226278_cu_(),  this.func_226281_cx_(), 0, 0.0D, 0.0D, 0.0D, 0.0D);
        }
        // Pitch varies between 0.9 and 1.1.
        func_184185_a(FCSounds.BAKUDAN_EXPLODE.get(), 1F, RandomUtils.randomFloat(0.9f,1.1f));
        func_70106_y();
    }

    /**
     * Registers IS_RED as false; the data manager needs each key registered before it is read or
     * set.
     */
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(IS_RED, false);
    }

    /**
     * Sets the flag, which the data manager syncs to clients.
     */
    public void setRed(){
        this.field_70180_af.func_187227_b(IS_RED,true);
    }

    public boolean isRed(){
        return this.field_70180_af.func_187225_a(IS_RED);
    }

    /**
     * Forge spawn packet, so clients build the entity.
     */
    public IPacket<?> func_213297_N() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

}
