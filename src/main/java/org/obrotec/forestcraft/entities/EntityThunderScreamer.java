/*
 * Defines a flying monster that fills each living tick with particles, sends periodic sounds,
 * turns at random and calls down lightning bolts, aimed near its target when it has one and at a
 * pushed-out ground spot otherwise. Spawning passes through a static placement check and an
 * overridden instance check, both tied to world state. A living attacker is hit back with
 * ELECTROCUT before the damage is judged. Dying runs over several ticks: the synced DEAD_ANIMATION
 * flag is raised, the body is driven straight down until it lands, then it is removed and two
 * electro clouds are left there. Two inner goals drive constant directional flight and occasional
 * random looking.
 */
package org.obrotec.forestcraft.entities;

import java.util.EnumSet;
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
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.effect.ElectrocutEffect;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.particle.FCParticles;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.MathUtil;
import org.obrotec.forestcraft.util.RandomUtils;

/**
 * deathTicks and angry live only in this instance, while DEAD_ANIMATION is the one value passed
 * through the entity data manager, so both sides can read the death state.
 */
@OnlyIn(value= Dist.CLIENT, _interface = IChargeableMob.class)
public class EntityThunderScreamer extends MonsterEntity implements IChargeableMob {

    /**
     * Registered with a default of false in func_70088_a, set true on the first death tick and
     * read by isDeadAnimationPlaying.
     */
    private static final DataParameter<Boolean> DEAD_ANIMATION = EntityDataManager.func_187226_a(EntityBeeQueen.class, DataSerializers.field_187198_h);

    /**
     * Counts calls to func_70609_aI from 0; only the value 1 triggers the one-time death setup.
     */
    private float deathTicks = 0f;
    private boolean angry = false;

    public EntityThunderScreamer(EntityType entityType, World worldIn) {
        super(entityType,worldIn);
        this.field_70728_aV = 20;
    }

    /**
     * Chains five attribute values onto the MobEntity base map and returns the still-mutable
     * builder to the caller.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 60.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.4D)
                .func_233815_a_(Attributes.field_233822_e_, 1.0D)
                .func_233815_a_(Attributes.field_233823_f_, 8.0D)
                .func_233815_a_(Attributes.field_233819_b_,40.0D);
    }

    @Override
    protected void func_184651_r() {
        // ThunderScreamerFlyGoal declares no flags, so it never excludes LookRandomlyGoal, which
        // claims MOVE and LOOK; both can run together.
        this.field_70765_h = new FlyingMovementController(this,1,true);
        this.field_70714_bg.func_75776_a(1,new ThunderScreamerFlyGoal(this,0.20000000298023224D));
        // This is the only targeting goal added here, so a target gained through it is what
        // switches the lightning in func_70636_d from every 200 ticks to every 50.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70714_bg.func_75776_a(3, new LookRandomlyGoal(this));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registering the parameter here gives it a value before any get or set; the data manager
        // rejects reads of a parameter that was never registered.
        this.field_70180_af.func_187214_a(DEAD_ANIMATION, false);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Runs only when field_72995_K is false and the source's func_76346_g is living: that
        // entity gets ELECTROCUT for 60 ticks at amplifier 0, even if the damage is then refused
        // below.
        if (source.func_76346_g() instanceof LivingEntity && !this.field_70170_p.field_72995_K){
            angry = true;
            ((ElectrocutEffect) FCEffects.ELECTROCUT.get()).addToEntity((LivingEntity) source.func_76346_g(), 60, 0);
        }
        if (source.func_76347_k()){
            return false;
        }
        // An exact match with DamageSource.field_180137_b is refused as well, and instead grants
        // an effect for 60 ticks at amplifier 1, with its ambient and particle flags both false.
        if (source.equals(DamageSource.field_180137_b)){
            func_195064_c(new EffectInstance(Effects.field_76428_l,60,1,false,false));
            return false;
        }
        return super.func_70097_a(source, amount);
    }

    public boolean func_145773_az(){
        return true;
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        return false;
    }

    /**
     * Each timed action fires on ticks where field_70173_aa is a multiple of its period; particles
     * and sounds run on either side, but the bolt is only created when field_72995_K is false.
     */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        for (int i = 0; i < 5; i++) {
            this.field_70170_p.func_195594_a(FCParticles.ELECTRO.get(), this.func_226282_d_(1.0D), this.func_226279_cv_(), this.func_226287_g_(1.0D), 0.0D, 0.0D, 0.0D);
        }
        if (field_70173_aa % 200 == 0) {
            // Every 200 ticks, each PlayerEntity found in the bounding box grown by 100 on every
            // axis hears the distant sound at a random volume and pitch; the predicate accepts all
            // of them.
            this.field_70170_p.func_217394_a(EntityType.field_200729_aH, this.func_174813_aQ().func_72314_b(100.0D, 100.0D, 100.0D), new Predicate<PlayerEntity>() {
                @Override
                public boolean test(PlayerEntity entity) {
                    return true;
                }
            }).forEach(player -> {
                player.func_184185_a(FCSounds.THUNDER_SCREAMER_DISTANT.get(), RandomUtils.randomFloat(0.8f,1f), RandomUtils.randomFloat(0.9f,1.1f));
            });
        }
        if (field_70173_aa % 60 == 0){
            // Every 60 ticks the yaw jumps by a random whole number of degrees from
            // RandomUtils.randomInt(-90,90).
            this.field_70177_z += RandomUtils.randomInt(-90,90);
        }
        if (field_70173_aa % 10 == 0){
            this.field_70170_p.func_184134_a(this.func_226277_ct_(),this.func_226278_cu_(),this.func_226281_cx_(), SoundEvents.field_206944_gn,this.func_184176_by(),2f,RandomUtils.randomFloat(0.6f,0.7f),false);
        }
        // With no target a strike comes every 200 ticks, with one every 50; the ground offset is
        // always computed, but a target replaces it.
        if (field_70173_aa % (this.func_70638_az() == null ? 200 : 50) == 0){
            int randomX = RandomUtils.randomInt(-10,10);
            int randomZ = RandomUtils.randomInt(-10,10);
            // Push small offsets outward so the strike lands at least a few blocks away
            if (randomX < 5 && randomX > 0){
                randomX+=5;
            }
            else if (randomX > -5 && randomX < 0){
                randomX-=5;
            }
            if (randomZ < 5 && randomZ > 0){
                randomZ+=5;
            }
            if (randomZ > -5 && randomZ < 0){
                randomZ-=5;
            }
            // Y comes from getGroundLevel, which yields 0 when no matching block lies in the 100
            // positions below.
            BlockPos random = new BlockPos(this.func_226277_ct_()+randomX,getGroundLevel(),this.func_226281_cx_()+randomZ);
            if (this.func_70638_az() != null){
                // With a target, the strike goes to the target's block position shifted by up to 2
                // in X and Z, with Y unchanged.
                random = this.func_70638_az().func_233580_cy_().func_177963_a(RandomUtils.randomFloat(-2,2),0,RandomUtils.randomFloat(-2,2));
            }
            if (!field_70170_p.field_72995_K){
                LightningBoltEntity lightningBolt = EntityType.field_200728_aG.func_200721_a(this.field_70170_p);
                lightningBolt.func_174828_a(random, 0.0f, 0.0f);
                this.field_70170_p.func_217376_c(lightningBolt);
            }
        }
    }

    /**
     * Only when the world info's func_76061_m holds can this pass: then a SPAWNER reason passes
     * alone, and any other reason needs the block directly below pos to accept this type through
     * func_215688_a.
     */
    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        if (worldIn.func_72912_H().func_76061_m()){
            return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
        }
        return false;
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        if (this.field_70170_p.func_72911_I()){
            // All three must hold: func_72911_I on the world, the world key equal to
            // World.field_234918_g_, and the block Y strictly greater than func_181545_F.
            return this.field_70170_p.func_234923_W_() == World.field_234918_g_ && this.func_233580_cy_().func_177956_o() > this.field_70170_p.func_181545_F();
        }
        return false;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.THUNDER_SCREAMER_HURT.get();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
    }

    public boolean isDeadAnimationPlaying() {
        return this.field_70180_af.func_187225_a(DEAD_ANIMATION);
    }

    /**
     * Called once per tick while dying; it spawns ten particles per call until func_233570_aj_
     * holds, and the same call that first sees it holding removes the entity, plays the sound and
     * leaves the clouds.
     */
    protected void func_70609_aI() {
        deathTicks++;
        // The first call raises deathTicks from 0 to 1, so the synced flag and the 90-degree pitch
        // are set once only.
        if (deathTicks == 1) {
            this.field_70180_af.func_187227_b(DEAD_ANIMATION, true);
            this.field_70125_A = 90.0F;
        }
        for (int i = 0; i < 10; i++) {
            this.field_70170_p.func_195594_a(FCParticles.ELECTRO.get(), this.func_226282_d_(1.0D), this.func_226279_cv_(), this.func_226287_g_(1.0D), 0.0D, 0.0D, 0.0D);
        }

        if (this.func_233570_aj_()) {
            this.func_70106_y();
            this.func_184185_a(SoundEvents.field_187539_bB, 6.0F, 0.5F );
            createElectroCloud(field_70170_p, this.func_233580_cy_());
            createElectroCloud(field_70170_p, this.func_233580_cy_().func_177963_a(0,0.25,0));
            for (int i = 0; i < 20; i++) {
                // Each axis gets a Gaussian velocity scaled to a standard deviation of 0.02.
                double motionX = field_70146_Z.nextGaussian() * 0.02D;
                double motionY = field_70146_Z.nextGaussian() * 0.02D;
                double motionZ = field_70146_Z.nextGaussian() * 0.02D;
                this.field_70170_p.func_195594_a(ParticleTypes.field_197598_I, this.func_226282_d_(1.0D), this.func_226279_cv_(), this.func_226287_g_(1.0D), motionX, motionY, motionZ);
            }
        }
        else {
            // Motion is replaced, not added to, so the body drops 0.5 per tick with no sideways
            // drift.
            this.func_213293_j(0,-0.5D,0);
        }
    }

    /**
     * Spawns only when this entity's field_72995_K is false; entities inside receive ELECTROCUT
     * for 20 ticks at amplifier 2, the radius starts at 6 and the duration argument is 200*4 =
     * 800.
     */
    public void createElectroCloud(World worldIn,BlockPos pos) {
        if (!field_70170_p.field_72995_K){
            AreaEffectCloudEntity cloud = EntityType.field_200788_b.func_200721_a(worldIn);
            cloud.func_184483_a(6.0f);
            cloud.func_195059_a(FCParticles.ELECTRO.get());
            cloud.func_184486_b(200*4);
            cloud.func_184485_d(0);
            cloud.func_184495_b((-0.001F));
            cloud.func_184487_c(-0.001F);
            cloud.func_184496_a(new EffectInstance(FCEffects.ELECTROCUT.get(), 20, 2, false, false));
            cloud.func_174828_a(pos.func_177963_a(0,0.1,0), 0.0F, 0.0F);
            worldIn.func_217376_c(cloud);
        }
    }

    // Scans downward for the first solid block below the entity
    public int getGroundLevel(){
        // Checks the entity's Y and the 99 positions below it; at Y 70 with the first match at 64,
        // the loop returns 64 when i is 6.
        for (int i = 0; i < 100; i++) {
            BlockPos pos = new BlockPos(this.func_226277_ct_(),this.func_226278_cu_()-i,this.func_226281_cx_());
            if (this.field_70170_p.func_180495_p(pos).func_200132_m()){
                return pos.func_177956_o();
            }
        }
        return 0;
    }

    @Override
    public void func_70645_a(DamageSource cause) {
        // Super runs first, then the death sound plays at volume 5 with pitch between 1 and 1.1.
        super.func_70645_a(cause);
        this.func_184185_a(FCSounds.THUNDER_SCREAMER_DEATH.get(),5f, RandomUtils.randomFloat(1f,1.1f));
    }

    public boolean func_225509_J__() {
        return true;
    }

    /**
     * Both the start and continue checks return true, so once added this goal runs every tick and
     * overwrites the motion each time.
     */
    public class ThunderScreamerFlyGoal extends Goal {

        private EntityThunderScreamer bird;
        private double speed = 1D;

        public ThunderScreamerFlyGoal(EntityThunderScreamer bird, double speed) {
            this.bird = bird;
            this.speed = speed;
        }

        @Override
        public void func_75246_d() {
            // The Y component is negated and doubled, so with speed 0.2 a direction of (1, 0.5, 0)
            // gives a motion of (0.2, -0.2, 0).
            Vector3f move = MathUtil.getEntityDirection(bird);
            // When the block below fails func_196958_f, the pitch is set to -90 degrees.
            if (!EntityThunderScreamer.this.field_70170_p.func_180495_p(bird.func_233580_cy_().func_177982_a(0, -1, 0)).func_196958_f()) {
                bird.field_70125_A = -90.0F;
            }
            bird.func_213293_j(move.func_195899_a() * speed, -move.func_195900_b() * speed * 2D, move.func_195902_c() * speed);
        }

        @Override
        public boolean func_75253_b() {
            return true;
        }

        @Override
        public boolean func_75250_a() {
            return true;
        }
    }

    /**
     * Starts on about 2% of checks and then keeps pointing the look controller at a point one unit
     * away, along a randomly chosen angle.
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

        @Override
        public boolean func_75250_a() {
            return this.idleEntity.func_70681_au().nextFloat() < 0.02F;
        }

        @Override
        public boolean func_75253_b() {
            return this.idleTime >= 0;
        }

        @Override
        public void func_75249_e() {
            double angle = (Math.PI * 2D) * this.idleEntity.func_70681_au().nextDouble();
            this.lookX = Math.cos(angle);
            this.lookY = Math.sin(angle);
            this.lookZ = Math.sin(angle);
            // nextInt(20) gives 0 to 19, so idleTime starts between 20 and 39; the goal continues
            // while it is at least 0, which is about that many ticks plus one.
            this.idleTime = 20 + this.idleEntity.func_70681_au().nextInt(20);
        }

        @Override
        public void func_75246_d() {
            --this.idleTime;
            // The look point is rebuilt from the current position each tick, so it follows the
            // entity as it flies.
            this.idleEntity.func_70671_ap().func_220679_a(this.idleEntity.func_226277_ct_() + this.lookX, this.idleEntity.func_226280_cw_() + this.lookY, this.idleEntity.func_226281_cx_() + this.lookZ);
        }
    }
}
