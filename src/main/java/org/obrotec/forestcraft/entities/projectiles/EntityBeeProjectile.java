/*
 * A short-lived bee summoned for a player. It attacks whatever that player last hit or was last
 * hit by, ignores damage from that player, and flies back toward the player when idle. The player
 * is given through setPlayer after creation, and until then the targeting and following logic does
 * nothing. Goal registration strips several of the parent bee's goals and adds a follow goal. The
 * living tick counts a fixed lifetime of about 200 ticks before removing the bee.
 */
package org.obrotec.forestcraft.entities.projectiles;

import java.util.EnumSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class EntityBeeProjectile extends BeeEntity {

    /**
     * The player this bee serves. It is null until setPlayer is called and is read by the
     * targeting, the damage filtering and the follow goal.
     */
    private PlayerEntity player;

    /**
     * Living ticks counted so far, used for the lifetime limit.
     */
    private int ticks = 0;

    public EntityBeeProjectile(EntityType<? extends BeeEntity> type, World worldIn) {
        super((EntityType)type, worldIn);
    }

    public void setPlayer(PlayerEntity player) {
        this.player = player;
    }

    /**
     * Only delegates to the parent's spawn setup.
     */
    @Nullable
    @Override
    public ILivingEntityData func_213386_a(IServerWorld worldIn, DifficultyInstance difficultyIn, SpawnReason reason, @Nullable ILivingEntityData spawnDataIn, @Nullable CompoundNBT dataTag) {
        return super.func_213386_a(worldIn, difficultyIn, reason, spawnDataIn, dataTag);
    }

    /**
     * This override and the next two replace parent bee behaviour with a fixed false or an empty
     * body.
     */
    public boolean func_213743_em() {
        return false;
    }

    public void func_241356_K__() {
    }

    public boolean func_226412_eE_() {
        return false;
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Enforces the lifetime: ticks counts up to 201, and the call that sees 201 removes the
        // bee and spawns particles, so the bee lives about 202 living ticks.
        if (ticks > 200){
            func_70106_y();
            func_70656_aK();
        }else {
            ticks++;
        }
        // Targeting only happens while there is no current target. The player's last attacked
        // entity is tried first; otherwise the living true source of the player's last damage is
        // used. In both cases the UUID check stops the bee from targeting itself.
        if (player != null){
            if (func_70638_az() == null){
                if (player.func_110144_aD() != null) {
                    if (!player.func_110144_aD().func_110124_au().equals(this.func_110124_au())) {
                        func_70624_b(player.func_110144_aD());
                    }
                }else if (player.func_189748_bU() != null
                        && player.func_189748_bU().func_76346_g() != null
                        && player.func_189748_bU().func_76346_g() instanceof LivingEntity){
                    if (!((LivingEntity)player.func_189748_bU().func_76346_g()).func_110124_au().equals(this.func_110124_au())){
                        func_70624_b((LivingEntity) player.func_189748_bU().func_76346_g());
                    }
                }
            }
        }
    }

    /**
     * Gives no experience when killed.
     */
    @Override
    protected int func_70693_a(PlayerEntity player)
    {
        return 0;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Damage whose true source has the same UUID as the player is refused with false, so the
        // owner cannot hurt its own bee; every other source goes to the parent.
        if (player != null) {
            if (source.func_76346_g() != null && source.func_76346_g().func_110124_au().equals(player.func_110124_au())) {
                return false;
            }
        }
        return super.func_70097_a(source, amount);
    }

    /**
     * Returns the goal of the first entry found at the given priority in the goal selector's set,
     * or null when none matches. When several goals share a priority, which one is found depends
     * on the set's iteration order.
     */
    private Goal getGoalByPriority(int prior){
        Set<PrioritizedGoal> goals = field_70714_bg.field_220892_d;
        for (PrioritizedGoal goal : goals){
            if (goal.func_220770_h() == prior){
                return goal.func_220772_j();
            }
        }
        return null;
    }

    /**
     * Runs the same search over the target selector's goals.
     */
    private Goal getTargetGoalByPriority(int prior){
        Set<PrioritizedGoal> goals = field_70715_bh.field_220892_d;
        for (PrioritizedGoal goal : goals){
            if (goal.func_220770_h() == prior){
                return goal.func_220772_j();
            }
        }
        return null;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    @Override
    protected void func_184651_r() {
        // The parent registers the normal bee goals first so they exist to be removed. The
        // removals are three goals held in parent fields, those at priorities 1, 3, 7 and 8, and
        // the target goal at priority 2.
        super.func_184651_r();
        field_70714_bg.func_85156_a(this.field_226371_bK_);
        field_70714_bg.func_85156_a(field_226370_bJ_);
        field_70714_bg.func_85156_a(this.field_226372_bL_);
        field_70714_bg.func_85156_a(getGoalByPriority(1));
        field_70714_bg.func_85156_a(getGoalByPriority(3));
        field_70714_bg.func_85156_a(getGoalByPriority(7));
        field_70714_bg.func_85156_a(getGoalByPriority(8));
        field_70715_bh.func_85156_a(getTargetGoalByPriority(2));
        // The follow goal runs at priority 10, so any remaining goal with a smaller number wins
        // when both need the movement flag.
        this.field_70714_bg.func_75776_a(10, new FollowQueenGoal(this,1.25D));
    }

    /**
     * Moves the bee toward a random spot near its player while the player is within 60 blocks.
     */
    public class FollowQueenGoal extends Goal {
        private final EntityBeeProjectile bee;
        private LivingEntity targetEntity;
        private double movePosX;
        private double movePosY;
        private double movePosZ;
        private final double speed;
        /**
         * 60 blocks, compared as its square, 3600, against squared distance.
         */
        private final float maxTargetDistance;

        public FollowQueenGoal(EntityBeeProjectile bee, double speedIn) {
            this.bee = bee;
            this.speed = speedIn;
            this.maxTargetDistance = 60f;
            // Claims the movement flag so it does not run alongside other movement goals.
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        /**
         * Starts only when three conditions hold: the player is set, the player is within 60
         * blocks, and a random position can be found within 3 blocks horizontally and 4
         * vertically, heading toward the player's position. That position is stored for the start
         * step.
         */
        public boolean func_75250_a() {
            targetEntity = bee.getPlayer();
            if (targetEntity == null) {
                return false;
            } else if (targetEntity.func_70068_e(bee) > (double) (maxTargetDistance * maxTargetDistance)) {
                return false;
            } else {
                Vector3d pos = RandomPositionGenerator.func_75464_a(bee, 3,4,targetEntity.func_213303_ch());
                if (pos == null){
                    return false;
                }
                this.movePosX = pos.field_72450_a;
                this.movePosY = pos.field_72448_b;
                this.movePosZ = pos.field_72449_c;
                return true;
            }
        }

        public boolean func_75253_b() {
            // Keeps running while a path is in progress and the player stays alive and under 60
            // blocks away.
            return !this.bee.func_70661_as().func_75500_f() && this.targetEntity.func_70089_S() && this.targetEntity.func_70068_e(this.bee) < (double) (maxTargetDistance * maxTargetDistance);
        }

        public void func_75251_c() {
            this.targetEntity = null;
        }

        public void func_75249_e() {
            // Starts navigation to the stored position at the given speed, which is 1.25 as
            // registered.
            this.bee.func_70661_as().func_75492_a(this.movePosX, this.movePosY, this.movePosZ, this.speed);
        }
    }
}
