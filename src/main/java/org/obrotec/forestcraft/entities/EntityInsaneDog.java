/*
 * Beam bursts pass through three parts: InsaneDogLazerGoal sets LAZER_TICKS to 40 when the target
 * is close, livingTick fires the beam and decrements the count each tick, and fireLazer hurts
 * whatever each beam point touches. Pack behaviour rests on the alpha reference set from outside
 * by setAlpha. livingTick copies the alpha's target and FollowAlphaGoal walks back to the alpha,
 * both only while hasAlpha holds. Natural spawning is limited to overworld spots above sea level.
 */
package org.obrotec.forestcraft.entities;

import java.util.Random;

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
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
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
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import org.obrotec.forestcraft.entities.ai.AttackPlayerWithoutInsaneHelmetGoal;
import org.obrotec.forestcraft.entities.ai.AttackSurfaceAnimalsGoal;
import org.obrotec.forestcraft.entities.monsters.EntityAlphaInsaneDog;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.RandomUtils;

/**
 * The pack dog of the insane dogs. It hunts like its alpha (surface animals, players without the
 * insane helmet), fires a shorter beam of its own while LAZER_TICKS is positive, and, when it came
 * with an alpha (setAlpha), takes over the alpha's target and keeps close to it.
 */
public class EntityInsaneDog extends MonsterEntity {

    /**
     * Synced so the count set on the server reaches the client, where livingTick also runs and
     * spawns the beam particles.
     */
    private static final DataParameter<Integer> LAZER_TICKS = EntityDataManager.func_187226_a(EntityInsaneDog.class, DataSerializers.field_187192_b);

    /**
     * Stays null for a dog that never got setAlpha; hasAlpha treats a dead alpha as absent.
     */
    private EntityAlphaInsaneDog alpha;

    public EntityInsaneDog(EntityType type, World worldIn) {
        super(type, worldIn);
        // Experience points dropped when the dog is killed by a player.
        field_70728_aV = 5;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(LAZER_TICKS, 0);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(new Class[]{EntityAlphaInsaneDog.class}));
        this.field_70715_bh.func_75776_a(3, new AttackSurfaceAnimalsGoal(this, 10, false, false));
        this.field_70715_bh.func_75776_a(3, new AttackPlayerWithoutInsaneHelmetGoal(this, 10, false, false));
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.8F, true));
        // The beam goal sets no mutex flags, so it runs alongside the melee goal instead of
        // waiting for it.
        this.field_70714_bg.func_75776_a(4, new InsaneDogLazerGoal());
        this.field_70714_bg.func_75776_a(5, new FollowAlphaGoal());
        this.field_70714_bg.func_75776_a(6, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(7, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(7, new LookAtGoal(this, LivingEntity.class, 20f));
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Max health 30, movement speed 0.35, attack damage 3 and follow range 32 blocks.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30)
                .func_233815_a_(Attributes.field_233821_d_, 0.35)
                .func_233815_a_(Attributes.field_233823_f_, 3)
                .func_233815_a_(Attributes.field_233819_b_, 32);
    }

    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Only in the overworld and only above the world's sea level; the spawn reason plays no
        // part here.
        return this.field_70170_p.func_234923_W_() == World.field_234918_g_ && this.func_233580_cy_().func_177956_o() > this.field_70170_p.func_181545_F();
    }

    public void setAlpha(EntityAlphaInsaneDog alpha) {
        this.alpha = alpha;
    }

    private boolean hasAlpha() {
        return alpha != null && alpha.func_70089_S();
    }

    public int getLazerTicks() {
        return this.field_70180_af.func_187225_a(LAZER_TICKS);
    }

    public void setLazerTicks(int ticks) {
        this.field_70180_af.func_187227_b(LAZER_TICKS, ticks);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // The pack hunts together: a dog with no target of its own takes its alpha's.
        if (!field_70170_p.field_72995_K && hasAlpha() && func_70638_az() == null && alpha.func_70638_az() != null) {
            func_70624_b(alpha.func_70638_az());
        }
        if (getLazerTicks() > 0) {
            fireLazer();
            // A burst starts at 40 and counts down to 1, so the sound plays at 30 and at 15, twice
            // per burst.
            if (getLazerTicks() % 15 == 0) {
                func_184185_a(FCSounds.LAZERBEAM.get(), 0.2f, RandomUtils.randomFloat(1.4f, 1.6f));
            }
            // Reaching 0 stops the beam until the goal sets 40 again.
            setLazerTicks(getLazerTicks() - 1);
        }
    }

    /**
     * The beam runs 6 blocks along the facing direction in half-block steps; living entities other
     * than dogs touching a step get a 20-tick slowness and 2 damage credited to this dog.
     */
    public void fireLazer() {
        Vector3d dir = MathUtils.getDirection(this);
        // i takes 0.75, 1.25 and so on up to 6.25, twelve points in all, each 0.25 below eye
        // height.
        for (double i = 0.75D; i < 6.375D; i += 0.5D) {
            Vector3d pos = new Vector3d(func_226277_ct_() + dir.func_82615_a() * i, func_226280_cw_() + dir.func_82617_b() * i - 0.25D, func_226281_cx_() + dir.func_82616_c() * i);
            // Each point checks a 0.2-block box; both dog kinds are excluded so the pack never
            // hits itself.
            field_70170_p.func_175647_a(LivingEntity.class, new AxisAlignedBB(pos.func_82615_a() - 0.1, pos.func_82617_b() - 0.1, pos.func_82616_c() - 0.1, pos.func_82615_a() + 0.1, pos.func_82617_b() + 0.1, pos.func_82616_c() + 0.1),
                    (livingEntity) -> !(livingEntity instanceof EntityInsaneDog) && !(livingEntity instanceof EntityAlphaInsaneDog)).forEach((e) -> {
                // fireLazer runs on every tick of a burst, so the slowness is renewed for as long
                // as the entity stays in the beam.
                e.func_195064_c(new EffectInstance(Effects.field_76421_d, 20, 0));
                e.func_70097_a(DamageSource.func_76358_a(this), 2);
            });
            field_70170_p.func_195594_a(new RedstoneParticleData(1, 0, 0, 1), pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c(), 0, 0, 0);
        }
    }

    protected SoundEvent func_184639_G() {
        return FCSounds.INSANE_DOG_AMBIENT.get();
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187859_gF;
    }

    /**
     * Fires a 40-tick beam when the target is within about 3 blocks, then waits 200 to 300 ticks.
     */
    class InsaneDogLazerGoal extends Goal {

        private int timer = 0;

        /**
         * Starts and continues only while there is a target; losing it stops the goal, and the
         * next start resets the timer.
         */
        public boolean func_75250_a() {
            return func_70638_az() != null;
        }

        public void func_75249_e() {
            // The first burst after the goal starts waits 100 ticks longer than a later gap would
            // for the same random draw.
            timer = 300 + RandomUtils.randomInt(100);
        }

        @Override
        public void func_75246_d() {
            if (timer > 0) {
                timer--;
            } else if (func_70068_e(func_70638_az()) < 10) {
                timer = 200 + RandomUtils.randomInt(100);
                setLazerTicks(40);
            }
        }

        public boolean func_75253_b() {
            return func_70638_az() != null;
        }
    }

    /**
     * Walks back toward the alpha once it is more than 8 blocks away, while there is no target.
     */
    class FollowAlphaGoal extends Goal {

        public boolean func_75250_a() {
            // Squared distances: the goal starts beyond 8 blocks (64) and keeps going until the
            // dog is within 3 blocks (9), so it does not stop and start again at a single edge.
            return hasAlpha() && func_70638_az() == null && func_70068_e(alpha) > 64;
        }

        public boolean func_75253_b() {
            return hasAlpha() && func_70638_az() == null && func_70068_e(alpha) > 9;
        }

        @Override
        public void func_75246_d() {
            // Re-issues the path to the alpha every tick at speed 0.6, so the dog keeps up with a
            // moving alpha.
            func_70661_as().func_75497_a(alpha, 0.6D);
        }
    }
}
