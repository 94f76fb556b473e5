/*
 * Defines a hostile mob that hunts animals, eats certain dropped food and calls nearby mobs of its
 * own kind to defend it. ATTACK_TICKS, held in field_70180_af, is set to 10 by each func_70652_k
 * hit and each meal, then drops by one per func_70636_d call. EatNearbyFoodGoal can start only at
 * 0, so eating pauses right after fighting or eating. When a living source hurts it, func_70097_a
 * gives that attacker to idle TERROR_BRINGER entities around it. func_213380_a limits spawning to
 * the dimension field_234918_g_ and heights above func_181545_F(), and canMonsterSpawnInLight is
 * offered as a separate light test.
 */
package org.obrotec.forestcraft.entities;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ItemParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.IWorld;
import net.minecraft.world.LightType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityTerrorBringer extends MonsterEntity {

    private static final DataParameter<Integer> ATTACK_TICKS = EntityDataManager.func_187226_a(EntityInsaneDog.class, DataSerializers.field_187192_b);

    public EntityTerrorBringer(EntityType type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ATTACK_TICKS, 0);
    }

    @Override
    protected void func_184651_r() {
        // The parent's goals are kept and these are added to them. MeleeAttackGoal at 3 is tried
        // before wandering at 5 and looking at 6, and eating comes last at 10.
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.8F, true));
        this.field_70714_bg.func_75776_a(10, new EatNearbyFoodGoal());
        // The predicate accepts every candidate, so any AnimalEntity the goal finds may become a
        // target; HurtByTargetGoal at 1 takes precedence over it.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AnimalEntity.class, 10, false, false, (entity) -> {
            return true;
        }));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // The counter is set before super, so the 10-step pause on eating starts even when the hit
        // does not land.
        setAttackTicks(10);
        return super.func_70652_k(entityIn);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Only a LivingEntity source triggers this. TERROR_BRINGER entities in the box grown by
        // 30, 10, 30 with a null func_70643_av take the attacker as theirs.
        if (source.func_76346_g() instanceof LivingEntity){
            this.field_70170_p.func_217394_a(FCEntities.TERROR_BRINGER.get(),
                    this.func_174813_aQ().func_72314_b(30, 10, 30),
                    (insaneDog)->insaneDog.func_70643_av() == null).forEach((entityInsaneDog)->{
                entityInsaneDog.func_70604_c((LivingEntity) source.func_76346_g());
            });
        }
        // The call for help happens before super, so allies are set on the attacker even if super
        // then ignores the damage. The search box can also hold this mob itself.
        return super.func_70097_a(source, amount);
    }

    public int getAttackTicks(){
        return field_70180_af.func_187225_a(ATTACK_TICKS);
    }

    public void setAttackTicks(int i){
        field_70180_af.func_187227_b(ATTACK_TICKS,i);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // After a hit sets 10, ten calls bring the counter back to 0, and EatNearbyFoodGoal may
        // start again; the guard keeps it from going below 0.
        if (getAttackTicks() > 0){
            setAttackTicks(getAttackTicks() - 1);
        }
    }

    protected SoundEvent func_184639_G() {
        return FCSounds.TERROR_BRINGER_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.TERROR_BRINGER_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return FCSounds.TERROR_BRINGER_DEATH.get();
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.6D)
                .func_233815_a_(Attributes.field_233823_f_, 6.0D)
                .func_233815_a_(Attributes.field_233819_b_, 24.0D);
    }

    /**
     * rand.nextInt(32) yields 0 to 31, so a sky light of 0 never fails here, while a sky light of
     * 15 fails on draws 0 to 14, that is 15 times in 32.
     */
    public static boolean canMonsterSpawnInLight(EntityType<? extends MonsterEntity> type, IServerWorld world, SpawnReason reason, BlockPos blockpos, Random rand) {
        if (world.func_226658_a_(LightType.SKY, blockpos) > rand.nextInt(32)) {
            return false;
        } else {
            int i = world.func_201696_r(blockpos);
            // During thunder the light is read again with the sky darkened by 10.
            if (world.func_201672_e().func_72911_I()) {
                i = world.func_205049_d(blockpos, 10);
            }
            // rand.nextInt(8) yields 0 to 7, so a light of 0 always passes and a light of 8 or
            // more never does; a light of 3 passes on draws 3 to 7, five times in 8.
            return i <= rand.nextInt(8);
        }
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
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Neither parameter is read; both checks use field_70170_p. If func_181545_F() returns 63,
        // y must be at least 64. The inherited check is not consulted.
        return field_70170_p.func_234923_W_() == World.field_234918_g_ && func_233580_cy_().func_177956_o() > field_70170_p.func_181545_F();
    }

    /**
     * Inner class, so it reads and sets the outer mob's ATTACK_TICKS, world and revenge target
     * directly.
     */
    class EatNearbyFoodGoal extends Goal {

        public EatNearbyFoodGoal(){
        }

        @Override
        public boolean func_75250_a() {
            // The goal starts only when the counter is 0, which blocks it for ten func_70636_d
            // calls after any hit or meal.
            return getAttackTicks() == 0;
        }

        @Override
        public boolean func_75253_b() {
            // The goal keeps running only while func_70643_av() is null, so being hurt by
            // something ends it.
            return func_70643_av() == null;
        }

        @Override
        public void func_75246_d() {
            // Looks only at item entities within one block of the mob's box whose stack passes
            // func_222117_E and whose func_219967_s() passes func_221467_c.
            List<ItemEntity> list =  field_70170_p.func_217394_a(EntityType.field_200765_E, func_174813_aQ().func_72314_b(1,1,1), new Predicate<ItemEntity>() {
                @Override
                public boolean test(ItemEntity itemEntity) {
                    if (itemEntity.func_92059_d().func_222117_E() && itemEntity.func_92059_d().func_77973_b().func_219967_s().func_221467_c()){
                        return true;
                    }
                    return false;
                }
            });
            if (!list.isEmpty()){
                // Only the first match is eaten per call; other matches stay for later calls.
                ItemEntity itemEntity = list.get(0);
                // Resetting to 10 also makes func_75250_a false, so the goal cannot restart until
                // the counter runs down.
                setAttackTicks(10);
                // The cast to ServerWorld relies on this guard; the sound and the 10 item-crumb
                // particles are made only on the server.
                if (!field_70170_p.field_72995_K) {
                    field_70170_p.func_184148_a(null, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), SoundEvents.field_187739_dZ, SoundCategory.AMBIENT, 2.0F, 0.5F);
                    for (int i = 0; i < 10; i++) {
                        ((ServerWorld) field_70170_p).func_195598_a(new ItemParticleData(ParticleTypes.field_197591_B, itemEntity.func_92059_d()), itemEntity.func_226277_ct_() + RandomUtils.randomFloat(-0.25F, 0.25F), itemEntity.func_226278_cu_(), itemEntity.func_226281_cx_() + RandomUtils.randomFloat(-0.25F, 0.25F), 1, 0, 0, 0, 0);
                    }
                }
                // The first effect lasts 10 with amplifier 10, and the second lasts 100 with
                // amplifier 1. Both, and the removal below, are not inside the field_72995_K
                // guard.
                func_195064_c(new EffectInstance(Effects.field_76421_d,10,10,false,false));
                func_195064_c(new EffectInstance(Effects.field_76428_l,100,1,false,false));
                // Removing the item entity consumes the whole stack, however many items it holds.
                itemEntity.func_70106_y();
            }
        }
    }

}
