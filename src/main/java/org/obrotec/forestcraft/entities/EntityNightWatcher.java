/*
 * Defines a hostile mob that frightens its target and flings it about. When it takes a target
 * while holding none, it applies FCEffects.FEAR and screams. After that, each func_70636_d call
 * where field_70173_aa is a multiple of 60 and a target is held sets ATTACK_TICKS to 20, applies a
 * shorter fear, screams and calls teleportRandomly. On the server, teleportRandomly hurts the
 * target and moves it to a random nearby spot, with particles and a sound at both ends.
 * ATTACK_TICKS then drops by one per func_70636_d call until it reaches 0.
 */
package org.obrotec.forestcraft.entities;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityNightWatcher extends MonsterEntity{

    /**
     * Kept in field_70180_af rather than in a plain field, so the value travels with the entity's
     * synced data; func_70088_a gives it a starting value of 0.
     */
    private static final DataParameter<Integer> ATTACK_TICKS = EntityDataManager.func_187226_a(EntityNightWatcher.class, DataSerializers.field_187192_b);

    public EntityNightWatcher(EntityType type, World worldIn) {
        super(type, worldIn);
        this.field_70728_aV = 5;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ATTACK_TICKS,0);
    }

    @Override
    protected void func_184651_r() {
        // Lower numbers are tried first: swimming at 0 outranks melee at 2, which outranks
        // wandering at 7 and the two look goals that share 8.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D, 0.0F));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 64.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        // HurtByTargetGoal is the only target goal registered here, so the mob picks its own
        // target only after being hurt.
        this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
    }

    public void func_82227_f(boolean childZombie) {

    }

    /**
     * A SPAWNER reason skips the ground test; otherwise the block directly below pos must accept
     * typeIn through func_215688_a.
     */
    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
    }

    @Override
    public void func_70624_b(LivingEntity entitylivingbaseIn) {
        // The old target is read before super replaces it, so the fear and scream fire only when a
        // target is first taken, not when one target swaps for another.
        if (func_70638_az() == null && entitylivingbaseIn != null){
            entitylivingbaseIn.func_195064_c(new EffectInstance(FCEffects.FEAR.get(), 60, 0, false, false));
            func_184185_a(FCSounds.NIGHT_WATCHER_SCREAM.get(), 2.0F, RandomUtils.randomFloat(0.9F,1.1F));
        }
        super.func_70624_b(entitylivingbaseIn);
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // The height limit is strict: if func_181545_F() returns 63, the block y must be above 61,
        // so 62 passes and 61 fails before the inherited check is even asked.
        if (func_233580_cy_().func_177956_o() > worldIn.func_181545_F()-2){
            return super.func_213380_a(worldIn,spawnReasonIn);
        }
        return false;
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187529_aS;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187531_aU;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187530_aT;
    }

    public int getAttackTicks(){
        return field_70180_af.func_187225_a(ATTACK_TICKS);
    }

    public void setAttackTicks(int i){
        field_70180_af.func_187227_b(ATTACK_TICKS,i);
    }

    /**
     * Starts from MobEntity.func_233666_p_() and sets five attributes to 30, 0.25, 3, 35 and 2;
     * field_233829_l_ is added without an explicit value.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.25D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233819_b_, 35.0D)
                .func_233815_a_(Attributes.field_233826_i_, 2.0D)
                .func_233814_a_(Attributes.field_233829_l_);
    }
    @Override
    public boolean func_70652_k(Entity entityIn) {
        return super.func_70652_k(entityIn);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Only runs where field_72995_K is true. It spawns two particles per call just below the
        // top of the mob. If nextDouble yields values in [0,1), the sideways speeds fall in [-1,1)
        // and the vertical speed in (-1,0], so the particles drift down. For example, a draw of
        // 0.75 gives an x speed of 0.5.
        if (this.field_70170_p.field_72995_K){
            for (int i = 0; i < 2; i++) {
                this.field_70170_p.func_195594_a(ParticleTypes.field_197599_J, this.func_226282_d_(0.5D), this.func_226279_cv_() - 0.25D, this.func_226287_g_(0.5D), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, -this.field_70146_Z.nextDouble(), (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D);
            }
        }
        // With field_70173_aa at 120, 120 % 60 is 0, so the burst fires. ATTACK_TICKS is set to 20
        // here and drops to 19 a few lines later in the same call.
        if (this.field_70173_aa % 60 == 0 && func_70638_az() != null){
            setAttackTicks(20);
            func_70638_az().func_195064_c(new EffectInstance(FCEffects.FEAR.get(), 20, 0, false, false));
            func_184185_a(FCSounds.NIGHT_WATCHER_SCREAM.get(), 2.0F, RandomUtils.randomFloat(0.9F,1.1F));
            teleportRandomly(func_70638_az());
        }
        // The guard stops the count at 0 rather than going negative.
        if (getAttackTicks() > 0){
            setAttackTicks(getAttackTicks()-1);
        }
    }

    /**
     * Does nothing where field_72995_K is true. The 32 particles before and after the move mark
     * where the entity left and where it landed, each with a sound.
     */
    private void teleportRandomly(LivingEntity entity) {
        if (!this.field_70170_p.field_72995_K) {
            for (int i = 0; i < 32; i++) {
                ((ServerWorld) this.field_70170_p).func_195598_a(ParticleTypes.field_197599_J, entity.func_233580_cy_().func_177958_n() + RandomUtils.randomFloat(-0.5F,0.5F), entity.func_233580_cy_().func_177956_o() + 0.5F + RandomUtils.randomFloat(0,1.5F), entity.func_233580_cy_().func_177952_p() +RandomUtils.randomFloat(-0.5F,0.5F), 0, RandomUtils.randomFloat(-0.2F,0.2F), 0.0D,RandomUtils.randomFloat(-0.2F,0.2F), 1.0D);
            }
            // The 2.0 damage is applied at the old position, before the entity is moved.
            entity.func_70097_a(DamageSource.field_76376_m, 2.0F);
            entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.func_233580_cy_().func_177958_n(), entity.func_233580_cy_().func_177956_o(),entity.func_233580_cy_().func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.AMBIENT, 1.0F, 1.0F);
            // The random offset is shifted down by 0.5. For example, a randomFloat draw of 3.0
            // puts d0 at the entity's x plus 2.5; d2 is built the same way on z.
            double d0 = entity.func_226277_ct_() + ((RandomUtils.randomFloat(-8.0F,8.0F) - 0.5D));
            // The vertical offset is a whole number added to the current y, so a randomInt(10)
            // result of 4 lifts the target four blocks.
            double d1 = entity.func_226278_cu_() + RandomUtils.randomInt(10);
            double d2 = entity.func_226281_cx_() + ((RandomUtils.randomFloat(-8.0F,8.0F) - 0.5D));
            // Players are moved through their own ServerPlayerEntity method with the server world;
            // any other entity is repositioned directly by func_70012_b.
            if (entity instanceof ServerPlayerEntity) {
                ((ServerPlayerEntity)entity).func_200619_a((ServerWorld) this.field_70170_p, d0, d1, d2, 0.0F, 0.0F);
            } else {
                entity.func_70012_b(d0, d1, d2, 0.0F, 0.0F);
            }
            // func_233580_cy_ is read again after the move, so this second burst and the following
            // sound appear at the destination.
            for (int i = 0; i < 32; i++) {
                ((ServerWorld) this.field_70170_p).func_195598_a(ParticleTypes.field_197599_J, entity.func_233580_cy_().func_177958_n() + RandomUtils.randomFloat(-0.5F,0.5F), entity.func_233580_cy_().func_177956_o() + 0.5F + RandomUtils.randomFloat(0,1.5F), entity.func_233580_cy_().func_177952_p() + RandomUtils.randomFloat(-0.5F,0.5F), 0, RandomUtils.randomFloat(-0.2F,0.2F), 0.0D,RandomUtils.randomFloat(-0.2F,0.2F), 1.0D);
            }
            entity.field_70170_p.func_184148_a((PlayerEntity) null, entity.func_233580_cy_().func_177958_n(), entity.func_233580_cy_().func_177956_o(),entity.func_233580_cy_().func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.AMBIENT, 1.0F, 1.0F);
        }
    }

}
