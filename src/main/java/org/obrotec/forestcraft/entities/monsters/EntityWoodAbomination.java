/*
 * Defines a ground monster that walks, chases players and makes short leaps at its target.
 * func_184651_r combines the standard melee, wandering and looking goals with the inner jump goal.
 * The target selector picks whoever hurt it, or else the nearest player. Spawning is gated by the
 * block below the spawn position and by a height check against func_181545_F.
 */
package org.obrotec.forestcraft.entities.monsters;

import java.util.EnumSet;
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
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import org.obrotec.forestcraft.sounds.FCSounds;

public class EntityWoodAbomination extends MonsterEntity {

    public EntityWoodAbomination(EntityType type, World worldIn) {
        super(type, worldIn);
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this,1, false));
        this.field_70714_bg.func_75776_a(3, new WoodAbominationJumpAttackGoal(this,0.4f));
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this,1.0D));
        // Target choice tries the hurt-by goal at priority 1, with ZombifiedPiglinEntity passed
        // through func_220794_a, and then the nearest PlayerEntity at priority 2.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a( new Class[] { ZombifiedPiglinEntity.class }));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true));
    }

    /**
     * Only the block under pos is tested, and a SPAWNER reason skips that test entirely.
     */
    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Requires the entity's block Y to be above func_181545_F minus 2, and only then defers to
        // the parent check. If that returns 63, Y 62 passes and Y 61 does not.
        if (func_233580_cy_().func_177956_o()>worldIn.func_181545_F()-2){
            return super.func_213380_a(worldIn, spawnReasonIn);
        }else{
            return false;
        }
    }


    @Override
    protected SoundEvent func_184639_G() {
        return FCSounds.WOOD_ABOMINATION_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.WOOD_ABOMINATION_SCREAM.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        // Returns the ambient event again, so this hook and func_184639_G share one sound.
        return FCSounds.WOOD_ABOMINATION_AMBIENT.get();
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 30.0).func_233815_a_(Attributes.field_233821_d_, 0.35).func_233815_a_(Attributes.field_233823_f_, 3.0).func_233815_a_(Attributes.field_233819_b_, (double)35.0F).func_233815_a_(Attributes.field_233826_i_, 2);
    }

    /**
     * Leaps at the current target while holding JUMP and MOVE. It starts only when func_184207_aI
     * is false, a target exists within 8 blocks (squared distance under 64), func_233570_aj_ is
     * true, and a 1-in-3 roll succeeds.
     */
    public class WoodAbominationJumpAttackGoal extends Goal {
        private final MobEntity leaper;
        private LivingEntity leapTarget;
        private final float leapMotionY;

        public WoodAbominationJumpAttackGoal(MobEntity leapingEntity, float leapMotionYIn) {
            this.leaper = leapingEntity;
            this.leapMotionY = leapMotionYIn;
            this.func_220684_a(EnumSet.of(Goal.Flag.JUMP, Goal.Flag.MOVE));
        }

        public boolean func_75250_a() {
            if (this.leaper.func_184207_aI()) {
                return false;
            } else {
                this.leapTarget = this.leaper.func_70638_az();
                if (this.leapTarget == null) {
                    return false;
                } else {
                    double distanceSq = this.leaper.func_70068_e(this.leapTarget);
                    if (distanceSq < 64.0D) {
                        if (!this.leaper.func_233570_aj_()) {
                            return false;
                        } else {
                            return this.leaper.func_70681_au().nextInt(3) == 0;
                        }
                    } else {
                        return false;
                    }
                }
            }
        }

        public boolean func_75253_b() {
            // Stays active until func_233570_aj_ becomes true again.
            return !this.leaper.func_233570_aj_();
        }

        public void func_75249_e() {
            Vector3d motion = this.leaper.func_213322_ci();
            Vector3d direction = new Vector3d(this.leapTarget.func_226277_ct_() - this.leaper.func_226277_ct_(), 0.0D, this.leapTarget.func_226281_cx_() - this.leaper.func_226281_cx_());
            // Normalises the horizontal offset to length 1.25 and adds a fifth of the current
            // motion. With the target 3 blocks east, motion (0.1, 0, 0) and leapMotionY 0.4, the
            // result is (1.27, 0.4, 0). The Y of the sum is discarded, since only X and Z are
            // used. A target almost straight above (squared length at most 1e-7) keeps the tiny
            // raw offset, so horizontal speed is near zero.
            if (direction.func_189985_c() > 1.0E-7D) {
                direction = direction.func_72432_b().func_186678_a(1.25D).func_178787_e(motion.func_186678_a(0.2D));
            }

            this.leaper.func_213293_j(direction.field_72450_a, (double)this.leapMotionY, direction.field_72449_c);
        }
    }

}
