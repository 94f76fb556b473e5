/*
 * A boss mob with four animations, a synced dashing flag, a boss bar and two custom AI goals.
 * While a target is within 64 blocks, DashAttackGoal runs a timed cycle: a wind-up, a lunge toward
 * a point above the target, contact hits and block breaking while the timer is past the lunge
 * tick, then a volley of EntityCosmicFire and a cooldown. setDashing keeps the synced flag, the
 * ATTACK animation and func_189654_d in step. onAnimationEnd chains ATTACK into ATTACK_LOOP and
 * removes the entity once DEATH finishes. LookAroundGoal, which holds the LOOK flag, turns the
 * body toward the target, or along its own motion when there is no target.
 */
package org.obrotec.forestcraft.entities.bosses;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.ForgeEventFactory;

import org.obrotec.forestcraft.client.animator.Animation;
import org.obrotec.forestcraft.config.ServerConfiguration;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.monsters.EntityAnimatedMonster;
import org.obrotec.forestcraft.entities.projectiles.EntityCosmicFire;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityCosmicFiend extends EntityAnimatedMonster {

    /**
     * Players are added only while ENABLE_BOSSBARS is on, but func_184203_c always removes them,
     * so a player added before the setting changed is still dropped.
     */
    private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PINK, BossInfo.Overlay.PROGRESS);

    /**
     * IDs 0–3 follow the order returned by getAnimations. ATTACK and DEATH have no loop(), and
     * onAnimationEnd reacts when they end.
     */
    public static final Animation IDLE = newAnimation(0,"idle").loop().time(10).speed(2);
    public static final Animation ATTACK = newAnimation(1,"attack").time(10).conflict(0);
    public static final Animation ATTACK_LOOP = newAnimation(2,"attack_loop").time(10).conflict(0,1).loop();
    public static final Animation DEATH = newAnimation(3,"death").time(17).conflict(0, 1, 2).speed(4);

    /**
     * Registered with a default of false in func_70088_a. isDashing and setDashing read and write
     * it only through field_70180_af.
     */
    private static final DataParameter<Boolean> DASHING = EntityDataManager.func_187226_a(EntityCosmicFiend.class, DataSerializers.field_187198_h);

    public EntityCosmicFiend(EntityType type, World worldIn) {
        super(type, worldIn);
        func_110163_bv();
        field_70728_aV = 80;
        // This also sets func_189654_d to false and stops ATTACK_LOOP, so the entity starts in the
        // non-dash state.
        setDashing(false);
    }

    @Override
    public List<Animation> getAnimations() {
        return Arrays.asList(IDLE,ATTACK,ATTACK_LOOP,DEATH);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(DASHING,false);
    }

    public boolean isDashing(){
        return field_70180_af.func_187225_a(DASHING);
    }

    public void setDashing(boolean dash){
        field_70180_af.func_187227_b(DASHING,dash);
        // Turning the dash on starts only ATTACK. ATTACK_LOOP follows from onAnimationEnd. Turning
        // it off stops ATTACK_LOOP only, so an ATTACK still running plays out.
        if (dash){
            playAnimation(ATTACK);
            func_189654_d(true);
        }else{
            func_189654_d(false);
            stopAnimation(ATTACK_LOOP);
        }
    }

    //PARTICLES
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Particles go only to the side where this flag is true. onAnimationEnd casts to
        // ServerWorld only when it is false. Each tick spawns two, with sideways speeds in [-1, 1)
        // and downward speed in (-1, 0].
        if (field_70170_p.field_72995_K){
            for(int i = 0;i<2;i++) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197607_R, this.func_226282_d_(2.0D), this.func_226279_cv_(), this.func_226287_g_(2.0D), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
            }
        }
        // Fallback run every tick: IDLE restarts whenever no other animation is playing, and it
        // never overrides a running DEATH.
        if (!isPlaying(ATTACK) && !isPlaying(ATTACK_LOOP) && !isPlaying(DEATH)){
            playAnimation(IDLE);
        }
    }

    @Override
    protected void func_184651_r() {
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        // Any LivingEntity is a candidate here, so the player-only selector at priority 3 comes
        // into play only if this one finds nothing.
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class,false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, PlayerEntity.class,false));
        // Both goals share priority 7. Only LookAroundGoal declares a flag (LOOK), so the dash
        // goal does not compete with it for control.
        this.field_70714_bg.func_75776_a(7,new DashAttackGoal(this));
        this.field_70714_bg.func_75776_a(7,new LookAroundGoal(this));
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // bossInfo took its name when the field was initialised, before any saved data was read.
        // This refreshes it from func_200200_C_ after loading.
        this.bossInfo.func_186739_a(this.func_200200_C_());
    }


    @Override
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);
        if (ServerConfiguration.ENABLE_BOSSBARS.getValue()) {
            this.bossInfo.func_186760_a(player);
        }
    }

    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        if (ServerConfiguration.ENABLE_BOSSBARS.getValue()) {
            // Progress is the ratio of func_110143_aJ to func_110138_aP; for example, 400 of 800
            // gives 0.5.
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        return super.func_70652_k(entityIn);
    }

    protected SoundEvent func_184639_G() {
        return FCSounds.COSMIC_FIEND_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.COSMIC_FIEND_HURT.get();
    }

    protected SoundEvent func_184615_bR()
    {
        return FCSounds.COSMIC_FIEND_HURT.get();
    }

    //ATTRS
    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_,800).func_233815_a_(Attributes.field_233821_d_,0.5).func_233815_a_(Attributes.field_233823_f_,10).func_233815_a_(Attributes.field_233819_b_,100).func_233815_a_(Attributes.field_233826_i_,8).func_233815_a_(Attributes.field_233824_g_,4).func_233815_a_(Attributes.field_233820_c_,1.5);
    }


    @Override
    public void onAnimationEnd(Animation animation) {
        // ATTACK leads into ATTACK_LOOP only if the dash is still on when ATTACK ends. If
        // setDashing(false) came first, no loop starts.
        if (isDashing() && ATTACK.equals(animation)){
            playAnimation(ATTACK_LOOP);
        }
        if (DEATH.equals(animation)){
            // All ten iterations run in one call, so ten particle bursts and ten plays of the
            // sound happen at once.
            for (int i1 = 0; i1 < 10; ++i1) {
                    if (!field_70170_p.field_72995_K) {
                        ((ServerWorld) field_70170_p).func_195598_a(ParticleTypes.field_197627_t, this.func_226282_d_(1.5D), this.func_226279_cv_() + 0.5D, this.func_226287_g_(1.5D), 5, 0.0D, 0.0D, 0.0D, 0.0D);
                    }
                    this.func_184185_a(SoundEvents.field_187752_dd, 2.0F, 2.0F);
            }
            // Removal happens here rather than in func_70609_aI, so the body stays until the DEATH
            // animation completes.
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_225503_b_(float distance, float damageMultiplier) {
        // Returns false for every distance and multiplier and does nothing else.
        return false;
    }

    /**
     * Does not call super. It only starts DEATH, and onAnimationEnd later does the removal.
     */
    protected void func_70609_aI() {
        playAnimation(DEATH);
    }

    public boolean func_184222_aU()
    {
        return false;
    }

    /**
     * Drives the attack cycle through attackTimer. Its phase lengths depend on whether health has
     * dropped below half.
     */
    static class DashAttackGoal extends Goal {

        private final EntityCosmicFiend parentEntity;

        public DashAttackGoal(EntityCosmicFiend entity){
            this.parentEntity = entity;
        }

        @Override
        public boolean func_75250_a() {
            if (parentEntity.func_70638_az() != null) {
                return true;
            }
            return false;
        }

        /**
         * Worked cycle at full strength (15, 10, 10): ticks 1–14 wind up, tick 15 lunges, ticks
         * 16–30 hit and break blocks, tick 30 fires 10 shots and sets the timer to -10. The next
         * lunge then comes 25 ticks later. Below half health (10, 5, 20), the lunge is at tick 10
         * and the volley of 20 at tick 20.
         */
        public int attackTimer;
        /**
         * These static, non-final values are shared by every instance of the goal.
         */
        private static int ATTACK_TIME_1 = 15;
        private static int ATTACK_COOLDOWN_1 = 10;
        private static int ATTACK_TIME_2 = 10;
        private static int ATTACK_COOLDOWN_2 = 5;
        private static int FIREBALL_COUNT_1 = 10;
        private static int FIREBALL_COUNT_2 = 20;

        @Override
        public void func_75249_e() {
            this.attackTimer = 0;
        }

        @Override
        public void func_75251_c() {
            parentEntity.setDashing(false);
        }

        @Override
        public void func_75246_d() {
            LivingEntity target = parentEntity.func_70638_az();
            double maxDistanceSq = 64*64;
            int attackTime = ATTACK_TIME_1;
            int attackCooldown = ATTACK_COOLDOWN_1;
            int fireballs = FIREBALL_COUNT_1;
            boolean seeEntity = parentEntity.func_70685_l(target);
            if (parentEntity.func_110143_aJ() < parentEntity.func_110138_aP()/2){
                attackTime = ATTACK_TIME_2;
                attackCooldown = ATTACK_COOLDOWN_2;
                fireballs = FIREBALL_COUNT_2;
            }
            if (!seeEntity){
                // With the target out of sight, the reset after a volley becomes attackTime-1 (14
                // at full strength). The next tick then reaches attackTime and lunges again with
                // no pause.
                attackCooldown = -(attackTime-1);
            }
            // 64*64 = 4096 in squared distance, so the cycle advances only within 64 blocks.
            // Outside that range, a positive timer decays by one per tick, and a negative cooldown
            // stays frozen.
            if (target.func_70068_e(parentEntity) < maxDistanceSq) {
                World world = parentEntity.field_70170_p;
                attackTimer++;
                if (this.attackTimer == attackTime) {
                    parentEntity.func_184185_a(FCSounds.COSMIC_FIEND_ATTACK.get(), 2.0f, RandomUtils.randomFloat(1.5f, 1.6f));
                    // Unit vector from the fiend toward a point 2 above the target. The next line
                    // scales it per axis by 5, 2 and 5 to make the lunge.
                    Vector3d rot = target.func_213303_ch().func_72441_c(0,2.0D,0).func_178787_e(parentEntity.func_213303_ch().func_216372_d(-1, -1, -1)).func_72432_b();
                    parentEntity.func_213317_d(rot.func_216372_d(5, 2, 5));
                    // Every player within 20 blocks, other than the fiend itself, gets FEAR for 15
                    // ticks at amplifier 1, with both booleans false. Other living entities are
                    // left alone.
                    world.func_175647_a(LivingEntity.class, parentEntity.func_174813_aQ().func_72314_b(20, 20, 20), entity -> {
                        return !entity.func_110124_au().equals(parentEntity.func_110124_au());
                    }).forEach(e ->{
                        if (e instanceof PlayerEntity){
                            ((PlayerEntity)e).func_195064_c(new EffectInstance(FCEffects.FEAR.get(),15,1,false,false));
                        }
                    });
                    parentEntity.setDashing(true);
                }
                if (this.attackTimer > attackTime) {
                    // This roll repeats every tick of the dash. Water and lava are skipped. Each
                    // eligible block has a 75% chance to be affected: 10% of those go through
                    // func_225521_a_ and the rest through func_217377_a, about 7.5% and 67.5% per
                    // block per tick.
                    if (ForgeEventFactory.getMobGriefingEvent(parentEntity.field_70170_p, parentEntity)) {
                        BlockPos.func_239581_a_(parentEntity.func_174813_aQ().func_72314_b(1.25f, 1.25f, 1.25f)).forEach(blockPos -> {
                            BlockState blockState = parentEntity.field_70170_p.func_180495_p(blockPos);
                            if (!(blockState.func_203425_a(Blocks.field_150355_j)) && !(blockState.func_203425_a(Blocks.field_150353_l)) && blockState.canEntityDestroy(parentEntity.field_70170_p, blockPos, parentEntity) && ForgeEventFactory.onEntityDestroyBlock(parentEntity, blockPos, blockState)) {
                                if (RandomUtils.doWithChance(75)) {
                                    if (RandomUtils.doWithChance(10)) {
                                        parentEntity.field_70170_p.func_225521_a_(blockPos, false, parentEntity);
                                    } else {
                                        parentEntity.field_70170_p.func_217377_a(blockPos, false);
                                    }
                                }
                            }
                        });
                    }
                    // Everything in the slightly grown box, except the fiend, goes to func_70652_k
                    // on every tick the timer is past attackTime, including the volley tick.
                    world.func_175647_a(Entity.class, parentEntity.func_174813_aQ().func_72314_b(1.25f, 1.25f, 1.25f), entity -> {
                        return !entity.func_110124_au().equals(parentEntity.func_110124_au());
                    }).forEach(e -> {
                        parentEntity.func_70652_k(e);
                    });
                }
                if (this.attackTimer == attackTime*2){
                    Vector3d look = parentEntity.func_70676_i(1);
                        // The aim is measured from a point 4 blocks ahead along the look vector,
                        // where the shots spawn. Every fireball shares this direction, and only
                        // the vertical spawn offset, within ±0.25, varies per shot.
                        double dx = target.func_226277_ct_() - (parentEntity.func_226277_ct_() + (look.field_72450_a * 4f));
                        double dy = target.func_226283_e_(0.5D) - (0.5D + parentEntity.func_226283_e_(0.5D));
                        double dz = target.func_226281_cx_() - (parentEntity.func_226281_cx_() + (look.field_72449_c * 4f));
                    for (int i = 0;i<fireballs;i++) {
                        EntityCosmicFire fireball = new EntityCosmicFire(world, parentEntity, dx, dy, dz);
                        fireball.func_70107_b(parentEntity.func_226282_d_(1D) + (look.field_72450_a * 4f), parentEntity.func_226283_e_(0.5D) + 0.5D + RandomUtils.randomFloat(-0.25f, 0.25f), fireball.func_226287_g_(1D) + (look.field_72449_c * 4f));
                        world.func_217376_c(fireball);
                    }
                    // A negative timer makes the cooldown: the count must climb back through zero
                    // before the next wind-up reaches attackTime.
                    attackTimer = - attackCooldown;
                    parentEntity.setDashing(false);
                }
            }else{
                if (this.attackTimer > 0) {
                    attackTimer--;
                }
            }
        }
    }

    /**
     * Always eligible, and holds the LOOK flag. It sets field_70177_z and field_70761_aq to the
     * same value so they stay in step.
     */
    static class LookAroundGoal extends Goal {

        private final EntityCosmicFiend parentEntity;

        public LookAroundGoal(EntityCosmicFiend entity){
            this.parentEntity = entity;
            this.func_220684_a(EnumSet.of(Goal.Flag.LOOK));
        }

        @Override
        public boolean func_75250_a() {
            return true;
        }

        @Override
        public void func_75246_d() {
           if (parentEntity.func_70638_az() == null){
               Vector3d velocity = parentEntity.func_213322_ci();
               // With no target, the yaw comes from the horizontal motion, turned from radians to
               // degrees and negated to match the sign used for the target case.
               parentEntity.field_70177_z = -(float) MathHelper.func_181159_b(velocity.field_72450_a, velocity.field_72449_c) * (180F / (float)Math.PI);
               parentEntity.field_70761_aq = parentEntity.field_70177_z;
           }else{
               LivingEntity target = parentEntity.func_70638_az();
               double maxDistanceSq = 64*64;
               // A target farther than 64 blocks leaves the previous rotation untouched.
               if (target.func_70068_e(parentEntity) < maxDistanceSq) {
                   double dx = target.func_226277_ct_() - parentEntity.func_226277_ct_();
                   double dz = target.func_226281_cx_() - parentEntity.func_226281_cx_();
                   parentEntity.field_70177_z = - ((float) MathHelper.func_181159_b(dx, dz) * (180F / (float)Math.PI));
                   parentEntity.field_70761_aq = parentEntity.field_70177_z;
               }
           }
        }
    }

}
