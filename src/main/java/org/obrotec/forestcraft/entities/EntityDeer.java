/*
 * Deer whose behaviour depends on one health test, current health below half of max, read from the
 * enclosing deer by all three inner goal classes. func_184651_r registers swimming, panic, player
 * avoidance, wandering, looking, a hurt-by target goal and a melee attack, so wounding the deer
 * makes panic and avoidance give way to attacking, and healing reverses it. canSpawnOn and
 * canAnimalSpawn are static placement checks, func_213380_a also limits spawning by biome, and
 * setCustomAttributes builds the attribute map.
 */
package org.obrotec.forestcraft.entities;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.Blocks;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biomes;
import net.minecraft.world.server.ServerWorld;

import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.BiomeUtil;

/**
 * Flees players and panics while at or above half health, fights back below half. func_241840_a
 * returns null for every mate.
 */
public class EntityDeer extends AnimalEntity{

    public EntityDeer(EntityType type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    /**
     * Goals are ranked by their numbers, and lower numbers win when goals compete. The two look
     * goals share level 6.
     */
    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        // 0.75 is the speed multiplier handed to PanicGoal. The health gate lives in
        // DeerPanicGoal, not here.
        this.field_70714_bg.func_75776_a(2, new DeerPanicGoal(this,0.75D));
        // Players within 16 are avoided. By the constructor's parameter names, 0.5 is the far
        // speed and 0.75 the near speed.
        this.field_70714_bg.func_75776_a(4, new DeerAvoidGoal(this, PlayerEntity.class, 16.0F, 0.5D,0.75D));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.5));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        // Supplies the target DeerAttackGoal acts on after the deer is hurt.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        // Lowest priority. Its start and continue checks need health below half of max, the
        // reverse of the panic and avoid goals; with max 20 the switch is below 10.
        this.field_70714_bg.func_75776_a(10, new DeerAttackGoal(this, 0.75, true));
    }


    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        // Only the block directly below pos is examined. Any reason other than SPAWNER leaves the
        // answer to that block state, asked about typeIn.
        BlockPos blockpos = pos.func_177977_b();
        // SPAWNER reason skips the check on the block below.
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
    }

    /**
     * Unlike canSpawnOn, the spawn reason and random are never consulted, so a SPAWNER reason gets
     * no bypass here.
     */
    public static boolean canAnimalSpawn(EntityType<? extends AnimalEntity> animal, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
       // Needs Blocks.field_196658_i below and a func_226659_b_ value strictly above 8.
       return worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_196658_i) && worldIn.func_226659_b_(pos, 0) > 8;
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Outside Biomes.field_150585_R this always answers false, whatever the spawn reason.
        if (BiomeUtil.isBiome(worldIn,func_233580_cy_(),Biomes.field_150585_R)){
            // Inside the biome, the inherited check makes the decision, using the deer's own
            // position from func_233580_cy_.
            return super.func_213380_a(worldIn, spawnReasonIn);
        }
        return false;
    }

    /**
     * Each of the three sound methods fetches its event from FCSounds through get() on every call.
     */
    protected SoundEvent func_184639_G() {
        return FCSounds.DEER_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.DEER_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return FCSounds.DEER_DEATH.get();
    }

    /**
     * Starts from the func_233666_p_ defaults and overrides four attributes. Each func_233815_a_
     * call returns the same builder, which lets the calls chain.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Values set: 20, 0.5, 2 and 48.
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 20.0D).func_233815_a_(Attributes.field_233821_d_, 0.5D).func_233815_a_(Attributes.field_233823_f_, 2.0D).func_233815_a_(Attributes.field_233819_b_, 48.0D);
    }

    @Override
    public AgeableEntity func_241840_a(ServerWorld serverWorld, AgeableEntity mate) {
        return null;
    }

    /**
     * Inner, not static: every health check reads the enclosing deer through EntityDeer.this,
     * never the creature passed in.
     */
    public class DeerPanicGoal extends PanicGoal {

        public DeerPanicGoal(CreatureEntity creature, double speedIn) {
            super(creature, speedIn);
        }

        @Override
        public void func_75246_d() {
            super.func_75246_d();
            // Stops the panic mid-run as soon as health falls below half, so the attack goal can
            // take over.
            if (EntityDeer.this.func_110143_aJ() < EntityDeer.this.func_110138_aP()/2){
                func_75251_c();
            }
        }

        /**
         * The health test runs before the inherited continue check. A deer that drops below half
         * therefore stops panicking even while the inherited goal would go on.
         */
        @Override
        public boolean func_75253_b() {
            if (EntityDeer.this.func_110143_aJ() < EntityDeer.this.func_110138_aP()/2){
                return false;
            }
            return super.func_75253_b();
        }

        /**
         * At exactly half health the goal may start. For example, with max 20, health 10 passes
         * and health 9.5 is refused.
         */
        @Override
        public boolean func_75250_a() {
            if (EntityDeer.this.func_110143_aJ() < EntityDeer.this.func_110138_aP()/2) {
                return false;
            }
            return super.func_75250_a();
        }

    }

    /**
     * Shares the same half-health gate as DeerPanicGoal, read through EntityDeer.this.
     * func_184651_r builds it with the five-argument constructor.
     */
    public class DeerAvoidGoal extends AvoidEntityGoal{

        public DeerAvoidGoal(CreatureEntity entityIn, Class classToAvoidIn, float avoidDistanceIn, double farSpeedIn, double nearSpeedIn) {
            super(entityIn, classToAvoidIn, avoidDistanceIn, farSpeedIn, nearSpeedIn);
        }

        public DeerAvoidGoal(CreatureEntity entityIn, Class avoidClass, Predicate targetPredicate, float distance, double nearSpeedIn, double farSpeedIn, Predicate selector) {
            super(entityIn, avoidClass, targetPredicate, distance, nearSpeedIn, farSpeedIn, selector);
        }

        public DeerAvoidGoal(CreatureEntity entityIn, Class avoidClass, float distance, double nearSpeedIn, double farSpeedIn, Predicate targetPredicate) {
            super(entityIn, avoidClass, distance, nearSpeedIn, farSpeedIn, targetPredicate);
        }

        /**
         * The inherited flight runs for the tick first, then the goal is stopped if health fell
         * below half during that tick.
         */
        @Override
        public void func_75246_d() {
            super.func_75246_d();
            if (EntityDeer.this.func_110143_aJ() < EntityDeer.this.func_110138_aP()/2){
                func_75251_c();
            }
        }

        /**
         * This still overrides the continue check without the annotation, since the signature
         * matches.
         */
        public boolean func_75253_b() {
            if (EntityDeer.this.func_110143_aJ() < EntityDeer.this.func_110138_aP()/2){
                return false;
            }
            return super.func_75253_b();
        }

        @Override
        public boolean func_75250_a() {
            // Avoiding stops being offered below half health.
            if (EntityDeer.this.func_110143_aJ() < EntityDeer.this.func_110138_aP()/2){
                return false;
            }
            return super.func_75250_a();
        }
    }

    /**
     * Inverts the gate used by the panic and avoid goals. Only below half health can it start or
     * keep running.
     */
    public class DeerAttackGoal extends MeleeAttackGoal{

        public DeerAttackGoal(CreatureEntity creature, double speedIn, boolean useLongMemory) {
            super(creature, speedIn, useLongMemory);
        }

        /**
         * The && short-circuits, so the health test runs only after the inherited check passes.
         */
        @Override
        public boolean func_75253_b() {
            // Healing back to half or more ends the attack.
            return super.func_75253_b() && EntityDeer.this.func_110143_aJ() < EntityDeer.this.func_110138_aP()/2;
        }

        @Override
        public boolean func_75250_a() {
            // Both conditions must hold to start, so low health alone never begins an attack
            // unless the inherited check also passes.
            return super.func_75250_a() && EntityDeer.this.func_110143_aJ() < EntityDeer.this.func_110138_aP()/2;
        }

    }

}
