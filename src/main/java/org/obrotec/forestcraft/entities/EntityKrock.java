/*
 * Drives a hostile mob that alternates between ordinary movement and a timed rolling charge.
 * RollToTarget turns on the synced ROLLING flag and aims a flat unit direction at the current
 * func_70638_az() entity. It then moves 80 steps and sets a 60-count cooldown in rollingTimer,
 * which func_70636_d counts back down. While ROLLING is set, func_70636_d hurts and pushes
 * overlapping living entities, func_70097_a refuses all damage, and the walking and idle-look
 * goals cannot start. Two static predicates gate spawning by light level and by the block at a
 * derived position.
 */
package org.obrotec.forestcraft.entities;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityKrock extends MonsterEntity {

    /**
     * Registered with a false default in func_70088_a; isRolling and setRolling read and write it
     * through the data manager.
     */
    private static final DataParameter<Boolean> ROLLING = EntityDataManager.func_187226_a(EntityKrock.class, DataSerializers.field_187198_h);
    /**
     * Written by RollToTarget when a roll starts and read each func_70636_d call to aim the look;
     * its y is always 0.
     */
    private Vector3d targetPos = new Vector3d(0, 0, 0);
    /**
     * Cooldown between rolls: set to 60 when a roll ends, decremented to 0 in func_70636_d, and
     * RollToTarget may only start again once it is at or below 0.
     */
    private int rollingTimer = 0;

    public EntityKrock(EntityType type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ROLLING,false);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Goals are added at priorities 1 to 5; WalkGoal and LookRandomlyGoal each check isRolling
        // so they stay idle during a charge.
        this.field_70714_bg.func_75776_a(1,new RollToTarget());
        this.field_70715_bh.func_75776_a(2,new HurtByTargetGoal(this));
        this.field_70714_bg.func_75776_a(3,new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(4,new WalkGoal(this, 0.5D));
        // The predicate keeps Krocks from selecting each other as targets.
        this.field_70715_bh.func_75776_a(5,new NearestAttackableTargetGoal<>(this,LivingEntity.class,10,false,false,(entity)->{
            return !(entity instanceof EntityKrock);
        }));
    }

    public void setRolling(boolean rolling) {
        field_70180_af.func_187227_b(ROLLING,rolling);
    }

    public boolean isRolling() {
        return field_70180_af.func_187225_a(ROLLING);
    }

    public static boolean canMonsterSpawnInLight(EntityType<? extends MonsterEntity> typeIn, IServerWorld world, SpawnReason reason, BlockPos blockpos, Random rand) {
        // Sky light above a random 0..31 always rejects, so brighter sky makes a spawn less
        // likely.
        if(world.func_226658_a_(LightType.SKY, blockpos) > rand.nextInt(32)){
            return false;
        }else{
            int i = world.func_201696_r(blockpos);
            if (world.func_201672_e().func_72911_I()) {
                // Re-measure with the sky darkened by 10 during thunder
                i = world.func_205049_d(blockpos, 10);
            }
            // With i = 3 the check passes on rolls 3 to 7, five chances in eight; i of 8 or more
            // never passes.
            return i <= rand.nextInt(8);
        }
    }

    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        // Spawner placements skip the block test entirely.
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Both the world key and a height above func_181545_F() must match; otherwise the check
        // fails.
        return this.field_70170_p.func_234923_W_() == World.field_234918_g_ && func_233580_cy_().func_177956_o() > field_70170_p.func_181545_F();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Counts the cooldown down by one per call and stops at 0.
        if (this.rollingTimer > 0){
            this.rollingTimer--;
        }
        if (isRolling()){
            this.func_70671_ap().func_220679_a(targetPos.func_82615_a(),targetPos.func_82617_b(),targetPos.func_82616_c());
            // Step sound on every tenth count of field_70173_aa, with pitch varied between 0.9 and
            // 1.1.
            if (this.field_70173_aa%10==0){
                func_184185_a(FCSounds.KROCK_STEP.get(),0.25f,RandomUtils.randomFloat(0.9f,1.1f));
            }
            if (this.field_70173_aa%30==0){
                func_70664_aZ();
            }
            // Every living entity inside this Krock's bounding box except other Krocks is affected
            // on each call while rolling.
            field_70170_p.func_175647_a(LivingEntity.class,func_174813_aQ(),new Predicate<LivingEntity>() {
                @Override
                public boolean test(LivingEntity entity) {
                    if (entity instanceof EntityKrock){
                        return false;
                    }
                    return true;
                }
            }).forEach((e)->{
                // 4 damage per call, then this Krock's func_213322_ci() vector is added to the
                // victim's own, pushing it along.
                e.func_70097_a(DamageSource.func_76358_a(this),4);
                e.func_213317_d(e.func_213322_ci().func_178787_e(func_213322_ci()));
            });
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only a non-rolling Krock passes damage on; while rolling it plays a sound and reports
        // false, so all damage is refused.
        if (!isRolling()){
            return super.func_70097_a(source, amount);
        }else{
            func_184185_a(SoundEvents.field_187692_g,1,RandomUtils.randomFloat(1.9f,2f));
        }
        return false;
    }

    @Override
    protected SoundEvent func_184639_G() {
        // No sound here, nor from func_184615_bR; only the hurt sound is set.
        return null;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.KROCK_HURT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return null;
    }

    public int getRollingTimer() {
        return rollingTimer;
    }

    public void setRollingTimer(int rollingTimer) {
        this.rollingTimer = rollingTimer;
    }

    @Override
    public int func_70646_bf() {
        return 45;
    }

    @Override
    public int func_213396_dB() {
        return 45;
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Sets five attributes to 25, 0.5, 3, 35 and 2, and adds func_233829_l_ with no explicit
        // value.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_,25).func_233815_a_(Attributes.field_233821_d_,0.5D).func_233815_a_(Attributes.field_233823_f_,3).func_233815_a_(Attributes.field_233819_b_,35).func_233815_a_(Attributes.field_233826_i_,2).func_233814_a_(Attributes.field_233829_l_);
    }

    public class RollToTarget extends Goal {

        /**
         * Movement steps left in the current roll; 80 at start.
         */
        private int rollingTicks = 0;

        /**
         * Horizontal unit vector toward the target, fixed for the whole roll even if the target
         * moves.
         */
        private Vector3d direction = new Vector3d(0,0,0);

        @Override
        public boolean func_75250_a() {
            return func_70638_az()!=null && rollingTimer<=0;
        }

        @Override
        public boolean func_75253_b() {
            // Stays true throughout a roll because rollingTimer is only set once the roll ends;
            // setting it to 60 then makes this false.
            return rollingTimer<=0;
        }

        @Override
        public void func_75249_e() {
            // If func_70638_az() is null here, rollingTicks stays 0 and the next func_75246_d call
            // ends the roll at once with a 60 cooldown.
            setRolling(true);
            if (func_70638_az()!=null) {
                // For a target 3 east and 4 south this gives (0.6, 0, 0.8); scaled by 0.4 each
                // step that is (0.24, 0, 0.32), about 32 blocks over 80 steps if unobstructed.
                direction = new Vector3d(func_70638_az().func_226277_ct_() - func_226277_ct_(), 0, func_70638_az().func_226281_cx_() - func_226281_cx_()).func_72432_b();
                targetPos = new Vector3d(func_70638_az().func_226277_ct_(), 0, func_70638_az().func_226281_cx_());
                rollingTicks = 80;
            }
        }

        @Override
        public void func_75246_d() {
            if (rollingTicks > 0){
                func_213315_a(MoverType.SELF, direction.func_216372_d(0.4,0.4,0.4));
                rollingTicks--;
            }else if (isRolling()){
                setRollingTimer(60);
                setRolling(false);
                func_75251_c();
            }
        }
    }

    public class WalkGoal extends WaterAvoidingRandomWalkingGoal {

        public WalkGoal(CreatureEntity creature, double speedIn) {
            super(creature, speedIn);
        }

        public WalkGoal(CreatureEntity creature, double speedIn, float probabilityIn) {
            super(creature, speedIn, probabilityIn);
        }

        public boolean func_75250_a() {
            return super.func_75250_a() && !isRolling();
        }
    }

    public class LookRandomlyGoal extends Goal {

        private final MobEntity idleEntity;
        private double lookX;
        private double lookZ;
        private int idleTime;

        public LookRandomlyGoal(MobEntity entitylivingIn) {
            this.idleEntity = entitylivingIn;
            // Claims both MOVE and LOOK flags, so it will not run alongside goals needing either.
            this.func_220684_a(EnumSet.of(Flag.MOVE, Flag.LOOK));
        }

        public boolean func_75250_a() {
            // A 2% chance per check, and never while rolling.
            return this.idleEntity.func_70681_au().nextFloat() < 0.02F && !EntityKrock.this.isRolling();
        }

        public boolean func_75253_b() {
            // idleTime starts at 20 to 39 and runs until it drops below 0, so the goal lasts 21 to
            // 40 ticks.
            return this.idleTime >= 0;
        }

        public void func_75249_e() {
            // cos and sin of a random angle give a unit offset in the horizontal plane.
            double angle = (Math.PI * 2D) * this.idleEntity.func_70681_au().nextDouble();
            this.lookX = Math.cos(angle);
            this.lookZ = Math.sin(angle);
            this.idleTime = 20 + this.idleEntity.func_70681_au().nextInt(20);
        }

        public void func_75246_d() {
            --this.idleTime;
            // Looks at a point one block away in the chosen direction, at the height given by
            // func_226280_cw_().
            this.idleEntity.func_70671_ap().func_220679_a(this.idleEntity.func_226277_ct_() + this.lookX, this.idleEntity.func_226280_cw_(), this.idleEntity.func_226281_cx_() + this.lookZ);
        }
    }

}
