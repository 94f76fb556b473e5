/*
 * Extends ZombieEntity with a height-limited spawn check, a spore cloud and a sound when
 * field_70725_aQ is 1, its own sounds and attributes, and an attack countdown. func_70652_k sets
 * ATTACK_TICKS to 10 and gives a living target a 200-tick field_76431_k effect, and func_70636_d
 * counts ATTACK_TICKS down by one per call. func_195064_c refuses field_76436_u, which is also the
 * amplifier-3 effect in the spore cloud, so that cloud cannot apply it to this entity.
 * func_184651_r adds no goals of its own.
 */
package org.obrotec.forestcraft.entities;

import java.util.Random;

import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import org.obrotec.forestcraft.particle.FCParticles;
import org.obrotec.forestcraft.sounds.FCSounds;

public class EntityInfectedZombie extends ZombieEntity {

    private static final DataParameter<Integer> ATTACK_TICKS = EntityDataManager.func_187226_a(EntityInfectedZombie.class, DataSerializers.field_187192_b);

    public EntityInfectedZombie(EntityType type, World worldIn) {
            super(type,worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(ATTACK_TICKS, 0);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
    }


    /**
     * Nothing runs here, so the childZombie value passed in never reaches the parent class.
     */
    @Override
    public void func_82227_f(boolean childZombie) {

    }

    @SuppressWarnings("deprecation")
    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        // Same rule as the golem's check: SpawnReason.SPAWNER skips the block test, and any other
        // reason asks the state at blockpos through func_215688_a.
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
       // Strict comparison with worldIn.func_181545_F() minus 2: if that returns 63, y = 62 goes
       // on to the parent's check and y = 61 returns false.
       if (this.func_233580_cy_().func_177956_o() > worldIn.func_181545_F() - 2){
           return super.func_213380_a(worldIn, spawnReasonIn);
       }
        return false;
    }

    @Override
    protected void func_70609_aI() {
        super.func_70609_aI();
        // The cloud and the sound come only on the call where field_70725_aQ equals 1, not on
        // every call after super.
        if (field_70725_aQ == 1){
            createSporeCloud(field_70170_p,func_233580_cy_());
            // Uses the block coordinates of the current position, SoundCategory.BLOCKS and the
            // values 2 and 0.5f.
            field_70170_p.func_184134_a(func_233580_cy_().func_177958_n(), func_233580_cy_().func_177956_o(), func_233580_cy_().func_177952_p(), SoundEvents.field_187819_fL, SoundCategory.BLOCKS, 2, 0.5f, false);
        }
    }

    public void createSporeCloud(World worldIn,BlockPos pos){
        // The new cloud exists only for worldIn and only joins the world when func_217376_c adds
        // it at the end.
        AreaEffectCloudEntity cloud = EntityType.field_200788_b.func_200721_a(worldIn);
        cloud.func_184483_a(1.5f);
        cloud.func_195059_a(FCParticles.SPORE.get());
        cloud.func_184486_b(400);
        cloud.func_184485_d(0);
        cloud.func_184495_b((- 0.005f));
        cloud.func_184487_c(((float)-0.005f));
        // Both effects last 200 ticks with the two flags false; the amplifier is 0 here and 3 for
        // field_76436_u.
        cloud.func_184496_a(new EffectInstance(Effects.field_76431_k, 200, 0,false,false));
        cloud.func_184496_a(new EffectInstance(Effects.field_76436_u, 200, 3,false,false));
        // Placed 0.1 above pos in y, with both angles set to 0.
        cloud.func_174828_a(pos.func_177963_a(0,0.1,0), 0f, 0f);
        worldIn.func_217376_c(cloud);
    }

    protected SoundEvent func_184639_G() {
        return FCSounds.INFECTED_ZOMBIE_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.INFECTED_ZOMBIE_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return FCSounds.INFECTED_ZOMBIE_DEATH.get();
    }

    public int getAttackTicks() {
        return field_70180_af.func_187225_a(ATTACK_TICKS);
    }

    public void setAttackTicks(int ticks) {
        field_70180_af.func_187227_b(ATTACK_TICKS, ticks);
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
     // Six attribute entries: five set to 16, 0.25, 3, 35 and 2, and field_233829_l_ added through
     // func_233814_a_ with no value given.
     return func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 16).func_233815_a_(Attributes.field_233821_d_, (double)0.25).func_233815_a_(Attributes.field_233823_f_, 3).func_233815_a_(Attributes.field_233819_b_, 35).func_233815_a_(Attributes.field_233826_i_, 2).func_233814_a_(Attributes.field_233829_l_);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        setAttackTicks(10);
        if (entityIn instanceof LivingEntity) {
            LivingEntity livingEntity = (LivingEntity) entityIn;
            // Applied before super runs, so the target gets the effect even when super returns
            // false; a non-living target gets no effect but still restarts the countdown.
            livingEntity.func_195064_c(new EffectInstance(Effects.field_76431_k, 200, 1,false,false));
        }
        return super.func_70652_k(entityIn);
    }

    @Override
    public boolean func_195064_c(EffectInstance effectInstanceIn) {
        if (effectInstanceIn.func_188419_a().equals(Effects.field_76436_u)){
            // Refused without calling super, so this effect never reaches the parent's handling,
            // whatever its source.
            return false;
        }
        return super.func_195064_c(effectInstanceIn);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Stops at 0, so ten calls after a hit bring the value from 10 down to 0.
        if (getAttackTicks() > 0) {
            setAttackTicks(getAttackTicks()-1);
        }
    }
}
