/*
 * A hostile monster that brings three EntityInsaneDog companions on spawn, applies an effect to
 * each melee victim, and periodically fires a beam along its facing direction. Three synced
 * integer counters drive its timed behavior. ATTACK_TICKS is set to 10 on every hit and counts
 * down. BOOST_TICKS counts down while there is a target and, at -300, triggers a 200-tick effect.
 * LAZER_TICKS is set to 60 by the inner AlphaInsaneDogLazerGoal; while it is positive, the
 * per-tick update draws the beam and hurts entities in its path. The counters live in the data
 * manager, so clients see the same values.
 */
package org.obrotec.forestcraft.entities.monsters;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.RedstoneParticleData;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.LightType;
import net.minecraft.world.World;

import org.obrotec.forestcraft.entities.EntityInsaneDog;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.entities.ai.AttackPlayerWithoutInsaneHelmetGoal;
import org.obrotec.forestcraft.entities.ai.AttackSurfaceAnimalsGoal;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityAlphaInsaneDog extends MonsterEntity {

    /**
     * Keys for the three counters; their starting values of 0 are registered in func_70088_a.
     */
    private static final DataParameter<Integer> ATTACK_TICKS = EntityDataManager.func_187226_a(EntityAlphaInsaneDog.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> LAZER_TICKS = EntityDataManager.func_187226_a(EntityAlphaInsaneDog.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> BOOST_TICKS = EntityDataManager.func_187226_a(EntityAlphaInsaneDog.class, DataSerializers.field_187192_b);

    public EntityAlphaInsaneDog(EntityType type, World worldIn) {
        super(type, worldIn);
        field_70728_aV = 15;
    }

    /**
     * Adds the three companions before the superclass finishes its spawn setup, so every natural
     * or spawner spawn of this mob arrives as a group of four.
     */
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, ILivingEntityData spawnDataIn, CompoundNBT dataTag) {
        spawnDog();
        spawnDog();
        spawnDog();
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    protected SoundEvent func_184639_G() {
        return FCSounds.ALPHA_INSANE_DOG_AMBIENT.get();
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Lower priority numbers win when goals compete; the beam goal at priority 4 sits between
        // melee at 3 and wandering at 5.
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(new Class[]{EntityInsaneDog.class}));
        this.field_70715_bh.func_75776_a(3, new AttackSurfaceAnimalsGoal(this, 10, false,false));
        this.field_70715_bh.func_75776_a(3, new AttackPlayerWithoutInsaneHelmetGoal(this, 10, false,false));
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.7F, true));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, LivingEntity.class, 20f));
        this.field_70714_bg.func_75776_a(4, new AlphaInsaneDogLazerGoal(this));
    }

    /**
     * Spawner spawns always pass; any other reason requires that the block directly below pos
     * allows this entity type to spawn on it.
     */
    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
    }

    public static boolean canMonsterSpawnInLight(EntityType<? extends MonsterEntity> type, IServerWorld world, SpawnReason reason, BlockPos blockpos, Random rand) {
        // Two random gates. Sky light must not exceed nextInt(32), and then block light must not
        // exceed nextInt(8), so darker spots pass more often. For example, a light level of 3
        // passes when nextInt(8) returns 3 through 7, which is 5 chances in 8.
        if (world.func_226658_a_(LightType.SKY, blockpos) > rand.nextInt(32)) {
            return false;
        } else {
            int lightLevel = world.func_201696_r(blockpos);
            if (world.func_201672_e().func_72911_I()) {
                // The reading is taken with a sky light subtraction of 10, which only affects this
                // one check.
                lightLevel = world.func_205049_d(blockpos, 10);
            }
            return lightLevel <= rand.nextInt(8);
        }
    }

    /**
     * Allows spawning only in the World.field_234918_g_ dimension and only when the block Y is
     * strictly above the world's func_181545_F value.
     */
    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        return this.field_70170_p.func_234923_W_() == World.field_234918_g_ && this.func_233580_cy_().func_177956_o() > this.field_70170_p.func_181545_F();
    }

    public int getAttackTicks() {
        return this.field_70180_af.func_187225_a(ATTACK_TICKS);
    }

    public void setAttackTicks(int ticks) {
        this.field_70180_af.func_187227_b(ATTACK_TICKS, ticks);
    }

    public int getLazerTicks() {
        return this.field_70180_af.func_187225_a(LAZER_TICKS);
    }

    public void setLazerTicks(int ticks) {
        this.field_70180_af.func_187227_b(LAZER_TICKS, ticks);
    }

    /**
     * Runs on every melee hit. It restarts the 10-tick attack counter, then applies one of two
     * effects depending on func_70662_br. The effect is applied before the superclass attack runs,
     * so it lands even if that attack does nothing.
     */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        setAttackTicks(10);
        if (entityIn instanceof LivingEntity) {
            LivingEntity livingEntity = (LivingEntity) entityIn;
            if (!livingEntity.func_70662_br()) {
                livingEntity.func_195064_c(new EffectInstance(Effects.field_76433_i));
            } else {
                livingEntity.func_195064_c(new EffectInstance(Effects.field_76432_h));
            }
        }
        return super.func_70652_k(entityIn);
    }

    /**
     * Gives each synced counter its default of 0; the getters and setters need these entries to
     * exist.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(ATTACK_TICKS, 0);
        field_70180_af.func_187214_a(LAZER_TICKS, 0);
        field_70180_af.func_187214_a(BOOST_TICKS, 0);
    }


    /**
     * Creates a companion at this mob's height near its position, links it back through setAlpha,
     * and adds it to the world.
     */
    public void spawnDog(){
        EntityInsaneDog dog = (EntityInsaneDog) ((EntityType) FCEntities.INSANE_DOG.get()).func_200721_a(field_70170_p);
        dog.func_174828_a(new BlockPos(func_226282_d_(1),func_226278_cu_(),func_226287_g_(1)),0,0);
        dog.setAlpha(this);
        field_70170_p.func_217376_c(dog);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // The boost counter only moves while there is a target. Starting from 0, it takes 300
        // targeted ticks to reach -300; the effect then lasts 200 ticks and the counter jumps to
        // 200. Each later burst therefore needs 500 more targeted ticks.
        if (getBoostTicks() <= -300){
            func_195064_c(new EffectInstance(Effects.field_76424_c,200,2,false,false));
            setBoostTicks(200);
        }else{
            // Falls back to func_70643_av when there is no attack target, so being hurt also
            // advances the boost counter.
            LivingEntity target = func_70638_az() != null ? func_70638_az() : (func_70643_av() != null ? func_70643_av() : null);
            if (target != null){
                setBoostTicks(getBoostTicks()-1);
            }
        }
        if (getAttackTicks() > 0){
            setAttackTicks(getAttackTicks()-1);
        }
        // Each beam tick runs spawnParticles six times, and each run also requests damage. With
        // the counter starting at 60, the sound plays at 60, 45, 30 and 15, which is four times
        // per beam.
        if (getLazerTicks() > 0){
            for (int i = 0; i < 6; i++) {
                spawnParticles();
            }
            if (getLazerTicks() % 15 == 0) {
                func_184185_a(FCSounds.LAZERBEAM.get(), 0.3f, RandomUtils.randomFloat(1.2f, 1.4f));
            }
            setLazerTicks(getLazerTicks()-1);
        }
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.ALPHA_INSANE_DOG_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187859_gF;
    }

    public void setBoostTicks(int ticks) {
        this.field_70180_af.func_187227_b(BOOST_TICKS, ticks);
    }

    public int getBoostTicks() {
        return this.field_70180_af.func_187225_a(BOOST_TICKS);
    }

    public void spawnParticles(){
        // Samples 18 points along the facing direction: 0.75, 1.25, and so on up to 9.25. The loop
        // stops because 9.75 is not below 9.375. Each point is 0.25 below func_226280_cw_. Living
        // entities touching a 0.2-block box around a point get a 20-tick effect and 3 damage
        // credited to this mob.
        Vector3d dir = MathUtils.getDirection(this);
        int distance = 9;
        for (double i = 0.75f; i < distance+0.375f; i+=0.5f) {
            Vector3d pos = new Vector3d(func_226277_ct_() + dir.func_82615_a() * i, func_226280_cw_() + dir.func_82617_b() * i - 0.25D, func_226281_cx_() + dir.func_82616_c() * i);
            field_70170_p.func_175647_a(LivingEntity.class, new AxisAlignedBB(pos.func_82615_a()-0.1,pos.func_82617_b()-0.1,pos.func_82616_c()-0.1,pos.func_82615_a()+0.1,pos.func_82617_b()+0.1,pos.func_82616_c()+0.1), new Predicate<LivingEntity>() {
                @Override
                public boolean test(LivingEntity livingEntity) {
                    // Keeps the beam off this mob and off every dog of either type.
                    return !(livingEntity instanceof EntityInsaneDog) && !(livingEntity instanceof EntityAlphaInsaneDog);
                }
            }).forEach((e) -> {
                e.func_195064_c(new EffectInstance(Effects.field_76421_d, 20,0));
                e.func_70097_a(DamageSource.func_76358_a(this), 3);
            });
            field_70170_p.func_195594_a(new RedstoneParticleData(1,0,0,1),pos.func_82615_a(),pos.func_82617_b(),pos.func_82616_c(),0,0,0);
        }
    }


    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 100)
                .func_233815_a_(Attributes.field_233821_d_, 0.4)
                .func_233815_a_(Attributes.field_233823_f_, 6)
                .func_233815_a_(Attributes.field_233819_b_, 40)
                .func_233815_a_(Attributes.field_233826_i_, 1)
                .func_233815_a_(Attributes.field_233820_c_, 1);
    }

    /**
     * Reads the target through EntityAlphaInsaneDog.this but sets the beam counter on the dog
     * passed in. Both must be the same mob, as they are in func_184651_r.
     */
    public class AlphaInsaneDogLazerGoal extends Goal{

        /**
         * Cooldown in ticks before the next beam may fire.
         */
        private int timer = 0;

        private final EntityAlphaInsaneDog dog;

        public AlphaInsaneDogLazerGoal(EntityAlphaInsaneDog dog){
            this.dog = dog;
        }

        public boolean func_75250_a() {
            return EntityAlphaInsaneDog.this.func_70638_az() != null;
        }

        @Override
        public void func_75246_d() {
            // After the cooldown ends, the beam fires only when the squared distance to the target
            // is below 10, about 3.16 blocks. Until then it retries every tick. Firing resets the
            // cooldown to 150 plus RandomUtils.randomInt(100).
            if (timer <= 0){
                if (EntityAlphaInsaneDog.this.func_70068_e(EntityAlphaInsaneDog.this.func_70638_az()) < 10) {
                    timer = 150 + RandomUtils.randomInt(100);
                    dog.setLazerTicks(60);
                }
            }else{
                timer--;
            }
        }

        /**
         * The first beam after acquiring a target waits longer than later ones: 250 plus a random
         * amount instead of 150.
         */
        public void func_75249_e() {
            timer = 250 + RandomUtils.randomInt(100);
        }

        public boolean func_75253_b() {
            return EntityAlphaInsaneDog.this.func_70638_az() != null;
        }
    }

    /**
     * Plays an extra low-pitched sound at pitch 0.5 before the normal ambient sound.
     */
    @Override
    public void func_70642_aH() {
        func_184185_a(SoundEvents.field_187861_gG, 0.75F, 0.5F);
        super.func_70642_aH();
    }
}
