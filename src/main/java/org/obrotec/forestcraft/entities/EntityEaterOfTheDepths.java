/*
 * Defines a hostile water mob that swims with its own movement controller and a dolphin-style look
 * controller. While it is in water on the logical server, its travel step damps velocity by 0.9
 * each tick and makes it sink slightly when it has no target. The controller adds a matching small
 * lift each tick. Its goals let it breathe, return to water, leap out of water, swim at random and
 * melee any living entity that is not itself or another of its kind. Its air supply is 4800 ticks
 * and refills completely as soon as it can breathe. A helper method, magic, can pull nearby dry
 * entities toward water.
 */
package org.obrotec.forestcraft.entities;

import java.util.Optional;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.controller.DolphinLookController;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.BreatheAirGoal;
import net.minecraft.entity.ai.goal.FindWaterGoal;
import net.minecraft.entity.ai.goal.JumpGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.passive.WaterMobEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.pathfinding.PathNavigator;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import org.obrotec.forestcraft.sounds.FCSounds;

/**
 * Base stats come from setCustomAttributes, and spawn checks come from the static predicates
 * below.
 */
public class EntityEaterOfTheDepths extends WaterMobEntity {

    public EntityEaterOfTheDepths(EntityType type, World worldIn) {
        super(type, worldIn);
        // Both controllers are replaced after super, overriding the defaults set by the base
        // constructor.
        this.field_70765_h = new EntityEaterOfTheDepths.MoveHelperController(this);
        this.field_70749_g = new DolphinLookController(this, 10);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Lower numbers take precedence, so breathing and finding water (0) outrank the jump (5),
        // the random swim (4) and the melee attack (6).
        this.field_70714_bg.func_75776_a(0, new BreatheAirGoal(this));
        this.field_70714_bg.func_75776_a(5, new LookRandomlyGoal(this));
        this.field_70714_bg.func_75776_a(5, new LookAtGoal(this, LivingEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(0, new FindWaterGoal(this));
        this.field_70714_bg.func_75776_a(5, new EntityEaterOfTheDepths.SerpentJumpGoal(this, 10));
        this.field_70714_bg.func_75776_a(6, new MeleeAttackGoal(this,(double)1.2F,true));
        this.field_70714_bg.func_75776_a(4, new RandomSwimmingGoal(this,1.0f, 10));
        // Looks for a target on about one tick in 100 and needs no line of sight; the predicate
        // rejects only the mob itself (same UUID) and other Eaters, so players and every other
        // living entity qualify.
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 100, false, false, (entity -> {
            if (!entity.func_110124_au().equals(this.func_110124_au())) {
                if (!(entity instanceof EntityEaterOfTheDepths)){
                    return true;
                }
            }
            return false;
        })));
    }

    public int func_70646_bf() {
        return 1;
    }

    public int func_184649_cE() {
        return 1;
    }

    protected PathNavigator func_175447_b(World worldIn) {
        return new SwimmerPathNavigator(this, worldIn);
    }

    /**
     * Maximum air in ticks; determineNextAir below returns this directly, so one breath refills it
     * fully.
     */
    public int func_205010_bg() {
        return 4800;
    }

    @Override
    public void func_213352_e(Vector3d travelVector) {
        // Custom movement applies only when this side runs the AI and the mob is in water;
        // otherwise the vanilla travel logic handles land and air.
        if (this.func_70613_aW() && this.func_70090_H()) {
            this.func_213309_a(this.func_70689_ay(), travelVector);
            this.func_213315_a(MoverType.SELF, this.func_213322_ci());
            // Damping by 0.9 means motion of 0.2 with no new input drops to 0.18 the next tick.
            this.func_213317_d(this.func_213322_ci().func_186678_a(0.9D));
            if (this.func_70638_az() == null) {
                // This sink cancels the 0.005 lift added by MoveHelperController, so an idle mob
                // with no target roughly holds its depth.
                this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.005D, 0.0D));
            }
        } else {
            super.func_213352_e(travelVector);
        }

    }

    protected int func_207300_l(int currentAir) {
        return this.func_205010_bg();
    }

    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        // Spawners bypass the check; otherwise the block below must accept spawns of this type.
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
    }

    public static boolean canAnimalSpawn(EntityType<? extends CreatureEntity> entity, IWorld worldIn, SpawnReason reason, BlockPos pos, Random random) {
        // Needs the checked block directly below and a light value at pos above 8, so 9 through
        // 15.
        return worldIn.func_180495_p(pos.func_177977_b()).func_203425_a(Blocks.field_196658_i) && worldIn.func_226659_b_(pos,0) > 8;
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn){
        return super.func_213380_a(worldIn, spawnReasonIn);
    }

    protected SoundEvent func_184639_G() {
        return FCSounds.EATER_OF_THE_DEPTHS_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.EATER_OF_THE_DEPTHS_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return FCSounds.EATER_OF_THE_DEPTHS_DEATH.get();
    }

    public void magic(){
        // Scans living entities within 20 blocks of the mob's bounding box, skipping creative
        // players, entities already in water and the mob itself.
        field_70170_p.func_217357_a(LivingEntity.class,this.func_174813_aQ().func_72314_b(20,20,20)).forEach((entity -> {
            if (entity instanceof PlayerEntity && ((PlayerEntity) entity).func_184812_l_()){
                return;
            }
            if (entity.func_70090_H() || entity.func_110124_au().equals(this.func_110124_au())){
                return;
            }
            Optional<BlockPos> pos;
            // Grows the entity's box one block at a time, up to 19, and stops at the first ring
            // that contains a default water state; if none is found, the entity is left untouched.
            for (int i = 0; i < 20; i++) {
                pos = BlockPos.func_239581_a_(entity.func_174813_aQ().func_186662_g(i)).filter((blockPos -> field_70170_p.func_180495_p(blockPos).equals(Blocks.field_150355_j.func_176223_P()))).findFirst();
                if (pos.isPresent()){
                    if (field_70170_p.func_180495_p(pos.get()).func_177230_c().equals(Blocks.field_150355_j)){
                        // Unit vector from the water block's corner to the entity, negated when
                        // applied. For an entity at (10,64,10) and water at (7,64,6), it is
                        // (0.6,0,0.8), so the motion becomes (-0.6,0,-0.8).
                        Vector3d dir = new Vector3d(entity.func_226277_ct_() - pos.get().func_177958_n(), entity.func_226278_cu_() - pos.get().func_177956_o(),entity.func_226281_cx_() - pos.get().func_177952_p()).func_72432_b();
                        entity.func_213293_j(-dir.func_82615_a(),-dir.func_82617_b(),-dir.func_82616_c());
                    }
                    // Returns from the lambda for this entity only; the forEach continues with the
                    // next entity.
                    return;
                }
            }
        }));
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.field_70173_aa % 20 == 0){
        }
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Sets max health to 90, movement speed to 1.5, attack damage to 8 and follow range to 64;
        // the movement speed value feeds the controller's speed calculation.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 90.0D)
                .func_233815_a_(Attributes.field_233821_d_, 1.5D)
                .func_233815_a_(Attributes.field_233823_f_, 8.0D)
                .func_233815_a_(Attributes.field_233819_b_, 64.0D);
    }

    static class MoveHelperController extends MovementController {
        private final EntityEaterOfTheDepths dolphin;

        public MoveHelperController(EntityEaterOfTheDepths dolphinIn) {
            super(dolphinIn);
            this.dolphin = dolphinIn;
        }

        /**
         * Runs each tick, turning the target position set by navigation into rotation and movement
         * inputs.
         */
        public void func_75641_c() {
            if (this.dolphin.func_70090_H()) {
                this.dolphin.func_213317_d(this.dolphin.func_213322_ci().func_72441_c(0.0D, 0.005D, 0.0D));
            }

            if (this.field_188491_h == MovementController.Action.MOVE_TO && !this.dolphin.func_70661_as().func_75500_f()) {
                double d0 = this.field_75646_b - this.dolphin.func_226277_ct_();
                double d1 = this.field_75647_c - this.dolphin.func_226278_cu_();
                double d2 = this.field_75644_d - this.dolphin.func_226281_cx_();
                double d3 = d0 * d0 + d1 * d1 + d2 * d2;
                // Treats anything closer than about 0.0005 blocks as arrived and zeroes forward
                // input.
                if (d3 < (double)2.5000003E-7F) {
                    this.field_75648_a.func_191989_p(0.0F);
                } else {
                    // Subtracting 90 converts the atan2 angle into this entity's yaw convention;
                    // turning is capped at 10 degrees per tick.
                    float f = (float)(MathHelper.func_181159_b(d2, d0) * (double)(180F / (float)Math.PI)) - 90.0F;
                    this.dolphin.field_70177_z = this.func_75639_a(this.dolphin.field_70177_z, f, 10.0F);
                    this.dolphin.field_70761_aq = this.dolphin.field_70177_z;
                    this.dolphin.field_70759_as = this.dolphin.field_70177_z;
                    // Effective speed is the goal's speed modifier times the movement speed
                    // attribute; the 1.2 melee modifier gives 1.2 × 1.5 = 1.8.
                    float f1 = (float)(this.field_75645_e * this.dolphin.func_233637_b_(Attributes.field_233821_d_));
                    if (this.dolphin.func_70090_H()) {
                        // In water the AI speed is f1 × 0.02, which is 0.036 for the melee
                        // example; out of water it is f1 × 0.1, which is 0.18.
                        this.dolphin.func_70659_e(f1 * 0.02F);
                        float f2 = -((float)(MathHelper.func_181159_b(d1, (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2)) * (double)(180F / (float)Math.PI)));
                        // Pitch is clamped to ±85 degrees and turns at most 5 degrees per tick.
                        f2 = MathHelper.func_76131_a(MathHelper.func_76142_g(f2), -85.0F, 85.0F);
                        this.dolphin.field_70125_A = this.func_75639_a(this.dolphin.field_70125_A, f2, 5.0F);
                        float f3 = MathHelper.func_76134_b(this.dolphin.field_70125_A * ((float)Math.PI / 180F));
                        float f4 = MathHelper.func_76126_a(this.dolphin.field_70125_A * ((float)Math.PI / 180F));
                        // Splits speed by pitch: forward input gets cos(pitch) × f1 and vertical
                        // input gets −sin(pitch) × f1, so a downward target drives the mob down.
                        this.dolphin.field_191988_bg = f3 * f1;
                        this.dolphin.field_70701_bs = -f4 * f1;
                    } else {
                        this.dolphin.func_70659_e(f1 * 0.1F);
                    }

                }
            } else {
                // With no move order, or while navigation is idle, all inputs are cleared so the
                // mob stops driving itself.
                this.dolphin.func_70659_e(0.0F);
                this.dolphin.func_184646_p(0.0F);
                this.dolphin.func_70657_f(0.0F);
                this.dolphin.func_191989_p(0.0F);
            }
        }
    }

    /**
     * Leap out of water along the facing direction; chance must be positive because it is passed
     * to nextInt.
     */
    public static class SerpentJumpGoal extends JumpGoal {
        /**
         * Offsets along the facing direction; every one must pass, so the full run from 0 to 7
         * blocks must be open water with two air blocks above each offset.
         */
        private static final int[] JUMP_DISTANCES = new int[]{0, 1, 4, 5, 6, 7};
        private final EntityEaterOfTheDepths serpent;
        private final int chance;
        private boolean inWater;

        public SerpentJumpGoal(EntityEaterOfTheDepths serpent, int chance) {
            this.serpent = serpent;
            this.chance = chance;
        }

        public boolean func_75250_a() {
            // Rolls 1 in chance first; with 10, about 10% of checks go on to test the terrain.
            if (this.serpent.func_70681_au().nextInt(this.chance) != 0) {
                return false;
            } else {
                Direction direction = this.serpent.func_184172_bi();
                int i = direction.func_82601_c();
                int j = direction.func_82599_e();
                BlockPos blockpos = this.serpent.func_233580_cy_();
                int[] distances = JUMP_DISTANCES;
                int count = distances.length;

                int index;
                int k;
                for(index = 0; index < count; ++index) {
                    k = distances[index];
                    // Facing east (1,0), this tests x+0, +1, +4, +5, +6 and +7; any failure
                    // cancels the jump.
                    if (!this.canJumpTo(blockpos, i, j, k) || !this.isAirAbove(blockpos, i, j, k)) {
                        return false;
                    }
                }

                return true;
            }
        }

        private boolean canJumpTo(BlockPos pos, int dx, int dz, int scale) {
            BlockPos blockpos = pos.func_177982_a(dx * scale, 0, dz * scale);
            // The block must hold water fluid and must not block movement.
            return this.serpent.field_70170_p.func_204610_c(blockpos).func_206884_a(FluidTags.field_206959_a) && !this.serpent.field_70170_p.func_180495_p(blockpos).func_185904_a().func_76230_c();
        }

        private boolean isAirAbove(BlockPos pos, int dx, int dz, int scale) {
            return this.serpent.field_70170_p.func_180495_p(pos.func_177982_a(dx * scale, 1, dz * scale)).func_196958_f() && this.serpent.field_70170_p.func_180495_p(pos.func_177982_a(dx * scale, 2, dz * scale)).func_196958_f();
        }

        public boolean func_75253_b() {
            double d0 = this.serpent.func_213322_ci().field_72448_b;
            // Keeps running while the mob is airborne. It also stops early if vertical speed
            // squared is under 0.03, pitch is nonzero but within 10 degrees, and the mob is back
            // in water.
            return (!(d0 * d0 < 0.029999999329447746D) || this.serpent.field_70125_A == 0.0F || !(Math.abs(this.serpent.field_70125_A) < 10.0F) || !this.serpent.func_70090_H()) && !this.serpent.func_233570_aj_();
        }

        public boolean func_220685_C_() {
            return false;
        }

        public void func_75249_e() {
            Direction direction = this.serpent.func_184172_bi();
            // Launch impulse of 0.6 along the facing axis and 0.7 upward; navigation is cleared so
            // the path does not fight the leap.
            this.serpent.func_213317_d(this.serpent.func_213322_ci().func_72441_c((double)direction.func_82601_c() * 0.6D, 0.7D, (double)direction.func_82599_e() * 0.6D));
            this.serpent.func_70661_as().func_75499_g();
            this.inWater = false;
        }

        @Override
        public void func_75251_c() {
            // Levels the mob once the jump ends.
            this.serpent.field_70125_A = 0.0F;
        }

        @Override
        public void func_75246_d() {
            boolean flag = this.inWater;
            // The water check runs only until the first splash; flag remembers the previous value
            // so the sound plays exactly once per jump.
            if (!flag) {
                FluidState fluidstate = this.serpent.field_70170_p.func_204610_c(this.serpent.func_233580_cy_());
                this.inWater = fluidstate.func_206884_a(FluidTags.field_206959_a);
            }

            if (this.inWater && !flag) {
                this.serpent.func_184185_a(SoundEvents.field_205209_aZ, 1.0F, 1.0F);
            }

            Vector3d vector3d = this.serpent.func_213322_ci();
            if (vector3d.field_72448_b * vector3d.field_72448_b < 0.029999999329447746D && this.serpent.field_70125_A != 0.0F) {
                // Near the top of the arc, with little vertical speed, pitch eases 20% of the way
                // back toward 0 each tick.
                this.serpent.field_70125_A = MathHelper.func_226167_j_(this.serpent.field_70125_A, 0.0F, 0.2F);
            } else {
                double d0 = Math.sqrt(Entity.func_213296_b(vector3d));
                // Pitch is the angle between velocity and the horizontal, signed opposite to
                // vertical motion. For (0.6,0.7,0), acos(0.6 / 0.922) is about 49.4°, so pitch is
                // −49.4 (nose up while rising).
                double d1 = Math.signum(-vector3d.field_72448_b) * Math.acos(d0 / vector3d.func_72433_c()) * 57.2957763671875D;
                this.serpent.field_70125_A = (float)d1;
            }

        }
    }
}
