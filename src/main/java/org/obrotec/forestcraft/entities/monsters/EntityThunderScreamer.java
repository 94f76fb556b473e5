/*
 * Drives a flying monster that keeps moving along its own heading, calls down lightning, and ends
 * its life by dropping to the ground and leaving electrified clouds behind. func_70636_d runs
 * every tick: it keeps IDLE playing, emits particles and sounds on tick-counter intervals, turns
 * the body, and spawns lightning near itself or near its current target. The damage handler
 * punishes living attackers and refuses some sources. On death, func_70645_a starts DEATH and
 * onAnimationEnd chains it into FALL. func_70609_aI keeps pushing the body down until
 * func_233570_aj_ is true, then removes it and spawns the clouds.
 */
package org.obrotec.forestcraft.entities.monsters;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IChargeableMob;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.animator.Animation;
import org.obrotec.forestcraft.effect.ElectrocutEffect;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.particle.FCParticles;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.RandomUtils;

/**
 * The Forge annotation strips IChargeableMob from the class outside the client distribution, so
 * server-side code cannot see the entity through that interface.
 */
@OnlyIn(value = Dist.CLIENT, _interface = IChargeableMob.class)
public class EntityThunderScreamer extends EntityAnimatedMonster implements IChargeableMob {

    /**
     * The first argument is the id that conflict(...) refers to. DEATH lists IDLE's id 0, FALL
     * lists ids 0 and 1, and FALL loops, so its pose holds once DEATH has finished.
     */
    public static final Animation IDLE = newAnimation(0,"idle").loop().time(20).speed(2);
    public static final Animation DEATH = newAnimation(1,"death").time(9).conflict(0);
    public static final Animation FALL = newAnimation(2,"fall").time(4).conflict(0,1).loop();

    public EntityThunderScreamer(EntityType type, World worldIn) {
        super(type, worldIn);
        field_70728_aV = 20;
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 100.0).func_233815_a_(Attributes.field_233821_d_, 0.4).func_233815_a_(Attributes.field_233822_e_, (double)1F).func_233815_a_(Attributes.field_233823_f_, (double)8F).func_233815_a_(Attributes.field_233819_b_, (double)40.0F);
    }

    @Override
    public List<Animation> getAnimations() {
        return Arrays.asList(IDLE,FALL,DEATH);
    }

    /**
     * Installs a FlyingMovementController, then registers ThunderScreamerFlyGoal at priority 1
     * with speed 0.2 and LookRandomlyGoal at priority 3. The fly goal claims no flags, so both
     * goals can run together.
     */
    protected void func_184651_r() {
        this.field_70765_h = new FlyingMovementController(this, 1, true);
        this.field_70714_bg.func_75776_a(1, new ThunderScreamerFlyGoal(this,0.2f));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]));
        this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // The attacker gets ELECTROCUT for 60 ticks at amplifier 0 before any refusal below, so it
        // is hit even when this entity takes no damage. The effect is only added when
        // field_72995_K is false.
        if (source.func_76346_g() instanceof LivingEntity) {
            if (!field_70170_p.field_72995_K) {
                ((ElectrocutEffect) FCEffects.ELECTROCUT.get()).addToEntity((LivingEntity) source.func_76346_g(), 60, 0);
            }
        }
        // Sources flagged by func_76347_k, and the single field_180137_b source, never reach super
        // and return false. The latter also gives this entity Effects.field_76428_l for 60 ticks
        // at amplifier 1.
        if (source.func_76347_k()) {
            return false;
        } else if (source.equals(DamageSource.field_180137_b)) {
            this.func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 1, false, false));
            return false;
        } else {
            return super.func_70097_a(source, amount);
        }
    }

    public boolean func_145773_az() {
        return true;
    }

    /**
     * Ignores the distance and multiplier and always returns false.
     */
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }


    public void func_70636_d() {
        super.func_70636_d();
        // IDLE is only restarted while neither DEATH nor FALL is playing, so it never overrides
        // them.
        if (!isPlaying(DEATH) && !isPlaying(FALL)) {
            playAnimation(IDLE);
        }
        for (int i = 0; i < 5; i++) {
            field_70170_p.func_195594_a(FCParticles.ELECTRO.get(),func_226282_d_(1.0D),func_226279_cv_(),func_226287_g_(1.0D), 0.0D, 0.0D, 0.0D);
        }
        // The tick counter starts at 0, so every interval check here also fires on the first tick.
        // Every 200 ticks, each entity matched by the type and the always-true predicate inside
        // the bounding box grown by 100 on each axis gets the distant sound.
        if (field_70173_aa % 200 == 0) {
            field_70170_p.func_217394_a(EntityType.field_200729_aH, func_174813_aQ().func_72314_b(100, 100, 100), new Predicate<PlayerEntity>() {
                @Override
                public boolean test(PlayerEntity entity) {
                    return true;
                }
            }).forEach(player -> {
                player.func_184185_a(FCSounds.THUNDER_SCREAMER_DISTANT.get(), RandomUtils.randomFloat(0.8f, 1f), RandomUtils.randomFloat(0.9f, 1.1f));
            });
        }
        if (field_70173_aa % 60 == 0) {
            // Every 60 ticks field_70177_z jumps by a random amount from randomInt(-90, 90).
            field_70177_z += RandomUtils.randomInt(-90,90);
        }
        if (field_70173_aa % 10 == 0) {
            field_70170_p.func_184134_a(func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), SoundEvents.field_206944_gn, func_184176_by(), 2.0f, RandomUtils.randomFloat(0.6f, 0.7f), false);
        }

        // A strike comes every 50 ticks while a target is set, and every 200 ticks otherwise.
        if (field_70173_aa%(func_70638_az()==null ? 200 : 50) == 0) {
            int randomX = RandomUtils.randomInt(-10, 10);
            int randomZ = RandomUtils.randomInt(-10, 10);
            // Push small offsets outwards so the strike doesn't land right under the entity
            if (randomX < 5 && randomX > 0) {
                randomX+=5;
            } else if (randomX > -5 && randomX < 0) {
                randomX-=5;
            }
            if (randomZ < 5 && randomZ > 0) {
                randomZ+=5;
            }
            if (randomZ > -5 && randomZ < 0) {
                randomZ-=5;
            }
            // The ground spot is always computed, then overwritten when a target exists. The
            // strike then lands at the target's block position, shifted in X and Z by
            // randomFloat(-2, 2).
            BlockPos random = new BlockPos(func_226277_ct_()+randomX,getGroundLevel(), func_226281_cx_()+randomZ);
            if (func_70638_az() != null) {
                random = func_70638_az().func_233580_cy_().func_177963_a(RandomUtils.randomFloat(-2,2), 0, RandomUtils.randomFloat(-2,2));
            }
            // The bolt is placed at the chosen position with zero yaw and pitch.
            if (!field_70170_p.field_72995_K) {
                LightningBoltEntity lightningBolt = EntityType.field_200728_aG.func_200721_a(field_70170_p);
                lightningBolt.func_174828_a(random, 0.0F, 0.0F);
                this.field_70170_p.func_217376_c(lightningBolt);
            }
        }
    }


    /**
     * Only the block under pos is tested, and only when both world-info flags func_76059_o and
     * func_76061_m are true. Otherwise the result stays false, even for SPAWNER.
     */
    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        boolean res = false;
        if (worldIn.func_72912_H().func_76059_o() && worldIn.func_72912_H().func_76061_m()) {
            res = reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
        }
        return res;
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Reads field_70170_p rather than the worldIn argument. It needs both world flags, the
        // World.field_234918_g_ key, and a block Y strictly above func_181545_F: if that returns
        // 63, Y 64 passes.
        if (field_70170_p.func_72896_J() && field_70170_p.func_72911_I()) {
            return field_70170_p.func_234923_W_() == World.field_234918_g_ && func_233580_cy_().func_177956_o() > field_70170_p.func_181545_F();
        }
        return false;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.THUNDER_SCREAMER_HURT.get();
    }

    public void func_70071_h_() {
        super.func_70071_h_();

    }

    /**
     * Runs repeatedly while the body is dead. Each call emits 10 particles, and until
     * func_233570_aj_ is true it sets the motion to (0, -0.5, 0), so the body keeps sinking.
     */
    protected void func_70609_aI() {
        for (int i = 0; i < 10; i++) {
            field_70170_p.func_195594_a(FCParticles.ELECTRO.get(),func_226282_d_(1.0D),func_226279_cv_(),func_226287_g_(1.0D), 0.0D, 0.0D, 0.0D);
        }
        if (func_233570_aj_()) {
            func_70106_y();
            func_184185_a(SoundEvents.field_187539_bB, 6.0F, 0.5F);
            // Two clouds are stacked 0.25 apart at the landing block. The 20 extra particles get
            // Gaussian motion with a spread of 0.02 on each axis.
            createElectroCloud(field_70170_p, func_233580_cy_());
            createElectroCloud(field_70170_p, func_233580_cy_().func_177963_a(0,0.25,0));
            for (int i = 0; i < 20; ++i) {
                double motionX = field_70146_Z.nextGaussian() * 0.02D;
                double motionY = field_70146_Z.nextGaussian() * 0.02D;
                double motionZ = field_70146_Z.nextGaussian() * 0.02D;
                field_70170_p.func_195594_a(ParticleTypes.field_197598_I, func_226282_d_(1.0D), func_226279_cv_(), func_226287_g_(1.0D), motionX, motionY, motionZ);
            }
        } else {
            func_213293_j(0, -0.5f, 0);
        }
    }


    /**
     * Spawns a cloud carrying ELECTROCUT for 20 ticks at amplifier 2, placed 0.1 above pos. The
     * side check reads this entity's field_70170_p while the cloud goes into worldIn, which every
     * caller here passes as that same world.
     */
    public void createElectroCloud(World worldIn,BlockPos pos){
        if (!field_70170_p.field_72995_K) {
            AreaEffectCloudEntity cloud = EntityType.field_200788_b.func_200721_a(worldIn);
            cloud.func_184483_a(6F);
            cloud.func_195059_a(FCParticles.ELECTRO.get());
            cloud.func_184486_b(800);
            cloud.func_184485_d(0);
            cloud.func_184495_b(-0.001f);
            cloud.func_184487_c(-0.001f);
            cloud.func_184496_a(new EffectInstance(FCEffects.ELECTROCUT.get(), 20, 2, false, false));
            cloud.func_174828_a(pos.func_177963_a(0, 0.1, 0), 0, 0);
            worldIn.func_217376_c(cloud);
        }
    }


    /**
     * Scans straight down from the entity's own position for at most 100 blocks and returns the Y
     * of the first block state passing func_200132_m. An entity at Y 80 over such a block at Y 64
     * gets 64 after 17 checks. If nothing is found it returns 0, and the strike goes to Y 0.
     */
    public int getGroundLevel(){
        for (int i = 0; i < 100; i++) {
            BlockPos pos = new BlockPos(func_226277_ct_(), func_226278_cu_()-i, func_226281_cx_());
            if (field_70170_p.func_180495_p(pos).func_200132_m()){
                return pos.func_177956_o();
            }
        }
        return 0;
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        // super runs first, then DEATH starts, and onAnimationEnd later swaps it for the looping
        // FALL.
        super.func_70645_a(cause);
        playAnimation(DEATH);
        func_184185_a(FCSounds.THUNDER_SCREAMER_DEATH.get(),5f, RandomUtils.randomFloat(1f,1.1f));
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Only the end of DEATH is handled; the ends of IDLE and FALL are ignored.
        if (animation.equals(DEATH)){
            playAnimation(FALL);
        }
    }


    public boolean func_225509_J__() {
        return true;
    }

    /**
     * Its start and continue checks always return true and it claims no flags, so it runs for the
     * entity's whole life.
     */
    public class ThunderScreamerFlyGoal extends Goal {

        private final EntityThunderScreamer bird;
        private double speed = 1.0f;

        public ThunderScreamerFlyGoal(EntityThunderScreamer bird, double speed) {
            this.bird = bird;
            this.speed = speed;
        }

        public boolean func_75250_a() {
            return true;
        }


        public void func_75246_d() {
            Vector3d move = MathUtils.getEntityDirection(this.bird);
            // When the block directly below fails func_196958_f, field_70125_A is set to -90
            // degrees before the motion is computed.
            if (!field_70170_p.func_180495_p(bird.func_233580_cy_().func_177982_a(0,-1,0)).func_196958_f()) {
                bird.field_70125_A = -90.0F;
            }
            // Motion is replaced, not added: the direction is scaled by speed, with Y negated and
            // doubled. With speed 0.2, a direction of (0.5, 0.3, 0.8) gives (0.1, -0.12, 0.16).
            bird.func_213293_j(move.func_82615_a() * speed, -move.func_82617_b() * speed*2, move.func_82616_c() * speed);
        }


        public boolean func_75253_b() {
            return true;
        }
    }


    /**
     * Holds MOVE and LOOK and starts on about 2% of its checks. lookY and lookZ both take the sine
     * of one random angle, so those two offsets are always equal.
     */
    public class LookRandomlyGoal extends Goal {

        private final MobEntity idleEntity;
        private double lookX;
        private double lookY;
        private double lookZ;
        private int idleTime;

        public LookRandomlyGoal(MobEntity entitylivingIn) {
            this.idleEntity = entitylivingIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        public boolean func_75250_a() {
            return this.idleEntity.func_70681_au().nextFloat() < 0.02F;
        }

        public boolean func_75253_b() {
            return this.idleTime >= 0;
        }

        public void func_75249_e() {
            double angle = 6.283185307179586 * this.idleEntity.func_70681_au().nextDouble();
            this.lookX = Math.cos(angle);
            this.lookY = Math.sin(angle);
            this.lookZ = Math.sin(angle);
            // idleTime ranges from 20 to 39. The continue check allows one extra tick at zero, so
            // a value of 20 gives 21 ticks before it reaches -1.
            this.idleTime = 20 + this.idleEntity.func_70681_au().nextInt(20);
        }

        public void func_75246_d() {
            --this.idleTime;
            this.idleEntity.func_70671_ap().func_220679_a(this.idleEntity.func_226277_ct_() + this.lookX, this.idleEntity.func_226280_cw_() + this.lookY, this.idleEntity.func_226281_cx_() + this.lookZ);
        }
    }
}
