/*
 * Hostile mob that throws an EntityBakudanBall at its attack target and must then recharge before
 * it can throw again. Three synced values hold that state: throwBall and loseBall clear HAS_BALL
 * and start a RECHARGE_TICKS countdown, func_70636_d counts the timers down and restores the ball
 * at zero, and ThrowBallGoal decides when to throw. Damage from a source with a non-null
 * func_76346_g knocks the ball loose, and an avoid goal keeps the mob backing away from its
 * current target.
 */
package org.obrotec.forestcraft.entities;

import java.util.EnumSet;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityPredicates;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityBakudan extends MonsterEntity {

    /**
     * Keys are registered against this class in the entity data manager; their starting values are
     * set in func_70088_a.
     */
    private static final DataParameter<Boolean> HAS_BALL = EntityDataManager.func_187226_a(EntityBakudan.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> THROW_TICKS = EntityDataManager.func_187226_a(EntityBakudan.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> RECHARGE_TICKS = EntityDataManager.func_187226_a(EntityBakudan.class, DataSerializers.field_187192_b);

    public EntityBakudan(EntityType type, World worldIn) {
        super(type, worldIn);
    }



    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        // Plays the recharge sound once during spawn setup, at volume and pitch 1, before the
        // usual spawn initialization.
        func_184185_a(FCSounds.BAKUDAN_RECHARGE.get(),1,1);
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    @Override
    protected void func_70088_a(){
        super.func_70088_a();
        this.field_70180_af.func_187214_a(HAS_BALL, true);
        this.field_70180_af.func_187214_a(THROW_TICKS, 0);
        // The mob starts holding a ball, so this first 20 only counts down and never triggers a
        // restore.
        this.field_70180_af.func_187214_a(RECHARGE_TICKS, 20);

    }

    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos below = pos.func_177977_b();
        // Spawner spawns skip the block check; otherwise the block state below pos must accept
        // this entity type through func_215688_a.
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(below).func_215688_a(worldIn,below,typeIn);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only damage with a non-null func_76346_g drops the ball, and only if one is held; the
        // damage still reaches super unchanged.
        if (source.func_76346_g() != null) {
            if (hasBall()){
                loseBall();
            }
        }
        return super.func_70097_a(source, amount);
    }


    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        return super.func_213380_a(worldIn, spawnReasonIn);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();


        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        // Priority 10 is the lowest here, but the goal claims only the LOOK flag, so it can run
        // alongside movement goals.
        this.field_70714_bg.func_75776_a(10, new ThrowBallGoal());
        // Flees only from the entity whose UUID matches the current attack target, once it is
        // within 4 blocks, at speed factors 0.5 and 0.65; with no target the predicate is false
        // and nothing is avoided.
        this.field_70714_bg.func_75776_a(2, new AvoidEntityGoal(this, LivingEntity.class, new Predicate<LivingEntity>() {
            @Override
            public boolean test(LivingEntity livingEntity) {
                LivingEntity attackTarget = EntityBakudan.this.func_70638_az();
                if (attackTarget != null){
                    return livingEntity.func_110124_au().equals(attackTarget.func_110124_au());
                }
                return false;
            }
        }, 4.0F, 0.5D, 0.65D, EntityPredicates.field_188444_d));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        // Any LivingEntity can become a target except armor stands and other Bakudans.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, false, false, new Predicate<LivingEntity>() {
            @Override
            public boolean test(LivingEntity entity) {
                if (entity instanceof ArmorStandEntity || entity instanceof EntityBakudan){
                    return false;
                }
                return true;
            }
        }));
        // Retaliation at priority 1 outranks the nearest-target search at 3.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));

    }

    /**
     * Needs a non-null func_70638_az, which ThrowBallGoal checks first. The aim leads the target
     * by one tick of its velocity on x and z only: a target at x 10 moving 0.2 per tick, seen from
     * x 4, gives dx = 10.2 - 4 = 6.2. The shot flies at speed 0.5 with no spread, and an 80-tick
     * recharge begins.
     */
    public void throwBall(){
        setRechargeTicks(80);
        setThrowTicks(10);
        EntityBakudanBall bakudanBall = new EntityBakudanBall(field_70170_p,this);
        Vector3d targetVelocity = func_70638_az().func_213322_ci();
        double dx = (func_70638_az().func_226277_ct_() + targetVelocity.field_72450_a)-func_226277_ct_();
        double dy = (func_70638_az().func_226280_cw_())-func_226278_cu_();
        double dz = (func_70638_az().func_226281_cx_() + targetVelocity.field_72449_c)-func_226281_cx_();
        bakudanBall.func_70186_c(dx,dy,dz, 0.5f, 0.0f);
        field_70170_p.func_217376_c(bakudanBall);
        func_184185_a(FCSounds.BAKUDAN_THROW.get(),1,RandomUtils.randomFloat(0.9f,1.1f));
        setHasBall(false);
    }

    /**
     * Pops the ball straight up at speed 0.3 with no sound, and recharges in 60 ticks instead of
     * the 80 used after a throw; THROW_TICKS is left as it was.
     */
    public void loseBall(){
        setRechargeTicks(60);
        EntityBakudanBall bakudanBall = new EntityBakudanBall(field_70170_p,this);
        bakudanBall.func_70186_c(0,0.5,0,0.3f, 0.0f);
        field_70170_p.func_217376_c(bakudanBall);
        setHasBall(false);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (getThrowTicks() > 0){
            setThrowTicks(getThrowTicks()-1);
        }
        // The check runs before the decrement, so the ball returns on the tick after the counter
        // reaches zero: a countdown from 80 restores it, with its sound, on the 81st tick.
        if (getRechargeTicks() <= 0 && !hasBall()){
            setHasBall(true);
            func_184185_a(FCSounds.BAKUDAN_RECHARGE.get(),1,1);
        }
        if (getRechargeTicks() > 0){
            setRechargeTicks(getRechargeTicks()-1);
        }
    }

    /**
     * These setters and getters go through the entity data manager instead of plain fields, so the
     * values are kept with the entity's synced data.
     */
    public void setRechargeTicks(int ticks){
        this.field_70180_af.func_187227_b(RECHARGE_TICKS, ticks);
    }

    public int getRechargeTicks(){
        return (int)this.field_70180_af.func_187225_a(RECHARGE_TICKS);
    }

    public void setThrowTicks(int ticks){
        this.field_70180_af.func_187227_b(THROW_TICKS, ticks);
    }

    public int getThrowTicks(){
        return (int)this.field_70180_af.func_187225_a(THROW_TICKS);
    }

    public void setHasBall(boolean hasBall){
        this.field_70180_af.func_187227_b(HAS_BALL, hasBall);
    }

    public boolean hasBall(){
        return (boolean)this.field_70180_af.func_187225_a(HAS_BALL);
    }


    @Override
    protected SoundEvent func_184639_G() {
        return FCSounds.BAKUDAN_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.BAKUDAN_HURT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return FCSounds.BAKUDAN_DEATH.get();
    }

    /**
     * Returns an unbuilt builder seeded from MobEntity's defaults, with four attribute values
     * overridden.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 30)
                .func_233815_a_(Attributes.field_233821_d_, 0.5)
                .func_233815_a_(Attributes.field_233823_f_, 1)
                .func_233815_a_(Attributes.field_233819_b_, 24);
    }

    /**
     * Inner goal that turns the mob toward its target and throws, using delay as a countdown to
     * the throw.
     */
    public class ThrowBallGoal extends Goal {

        private int delay = 0;

        public ThrowBallGoal() {
            this.func_220684_a(EnumSet.of(Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
            return  EntityBakudan.this.func_70638_az() != null && EntityBakudan.this.hasBall() && EntityBakudan.this.func_213336_c(EntityBakudan.this.func_70638_az());
        }

        /**
         * Same test as func_75250_a, so once throwBall clears the ball, the goal ends at its next
         * check.
         */
        @Override
        public boolean func_75253_b() {
            return EntityBakudan.this.func_70638_az() != null && EntityBakudan.this.hasBall() && EntityBakudan.this.func_213336_c(EntityBakudan.this.func_70638_az());
        }

        /**
         * Stop sets delay to 0 but start sets it to 20, so every run of the goal begins from 20.
         */
        @Override
        public void func_75251_c() {
            delay = 0;
        }

        @Override
        public void func_75249_e() {
            delay = 20;
        }


        @Override
        public void func_75246_d() {
            // From a start at 20, the first tick skips looking and drops delay to 19, later ticks
            // turn toward the target, and the tick that finds 0 throws, sets delay to 100 and
            // leaves it at 99.
            if (delay < 20) {
                EntityBakudan.this.func_70671_ap().func_75651_a(EntityBakudan.this.func_70638_az(), 30.0F, 30.0F);
            }
            if (delay <= 0){
                delay = 100;
                EntityBakudan.this.throwBall();
            }
            if (delay > 0){
                delay -= 1;
            }
        }

    }
}
