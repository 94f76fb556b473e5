/*
 * Implements a boss monster with a boss bar, alternating left and right melee swings, a recurring
 * ground slam and a scripted death sequence. Three synchronized data parameters carry the slam
 * countdown, the slam recharge and the death flag. Plain fields count down the swing animations,
 * and clients set them through entity events 4 and 5. The living tick drives every timer and fires
 * a slam whenever the recharge reaches zero and a target is close. Once the death flag is set, the
 * tick freezes all timers and the death routine runs until its 100-tick sequence ends.
 */
package org.obrotec.forestcraft.entities;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.item.ArmorStandEntity;
import net.minecraft.entity.item.FallingBlockEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.fluid.Fluids;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.config.DefaultConfig;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.RandomUtils;

public class EntityIguanaKing extends MonsterEntity {

    /**
     * Named from one name getter at construction; after saved data loads, the bar's name is
     * refreshed from another name getter.
     */
    private final ServerBossInfo bossInfo = new ServerBossInfo(func_145748_c_(), BossInfo.Color.PINK, BossInfo.Overlay.PROGRESS);
    /**
     * Set to 20 when a slam fires and lowered by one per living tick until it reaches 0.
     */
    private static final DataParameter<Integer> EARTH_ATTACK_TICKS = EntityDataManager.func_187226_a(EntityIguanaKing.class, DataSerializers.field_187192_b);
    /**
     * Ticks left before the next slam may fire. Its default of 100 makes a fresh boss wait 100
     * ticks before its first slam.
     */
    private static final DataParameter<Integer> EARTH_ATTACK_RECHARGE = EntityDataManager.func_187226_a(EntityIguanaKing.class, DataSerializers.field_187192_b);
    /**
     * Set on the first death tick. While it is true, melee attacks are refused and every countdown
     * in the living tick stops.
     */
    private static final DataParameter<Boolean> DEAD_ANIMATION = EntityDataManager.func_187226_a(EntityIguanaKing.class, DataSerializers.field_187198_h);



    /**
     * Slams fired since the last long recharge; it resets to 0 on the fourth.
     */
    private int attacksThrowed = 0;
    /**
     * Swing animation countdowns, set to 10 per swing and lowered each tick. They are saved and
     * loaded under the keys LeftAttackTick and RightAttackTick.
     */
    private int leftAttackTicks = 0;
    private int rightAttackTicks = 0;

    public EntityIguanaKing(EntityType type, World worldIn) {
        super(type, worldIn);
        func_110163_bv();
        this.field_70728_aV = 30;
    }


    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(EARTH_ATTACK_TICKS, 0);
        field_70180_af.func_187214_a(EARTH_ATTACK_RECHARGE, 100);
        field_70180_af.func_187214_a(DEAD_ANIMATION, false);
    }

    public boolean isDeadAnimationPlaying(){
        return field_70180_af.func_187225_a(DEAD_ANIMATION);
    }

    /**
     * Movement goals: swimming at 1, melee chasing at 3 with speed 0.7, wandering at 5 and looking
     * at 6. Target goals: retaliating against attackers at 1, and otherwise picking the nearest
     * living entity that is not an armor stand, with interval 10 and both flags off.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        this.field_70714_bg.func_75776_a(6, new LookAtGoal(this, LivingEntity.class, 6.0F));
        this.field_70714_bg.func_75776_a(3, new MeleeAttackGoal(this, 0.7F, true));
        this.field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, 10, false, false, new Predicate<LivingEntity>() {
            @Override
            public boolean test(LivingEntity entity) {
                if (!(entity instanceof ArmorStandEntity)) {
                    return true;
                }
                return false;
            }
        }));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        leftAttackTicks = compound.func_74762_e("LeftAttackTick");
        rightAttackTicks = compound.func_74762_e("RightAttackTick");
        bossInfo.func_186739_a(func_200200_C_());
    }

    @Override
    public void func_184178_b(ServerPlayerEntity player) {
        super.func_184178_b(player);

        // Players are added to the bar only when the config enables boss bars, while the matching
        // removal method below runs unconditionally.
        if (DefaultConfig.get(DefaultConfig.ENABLE_BOSSBARS)){
            this.bossInfo.func_186760_a(player);
        }
    }

    /**
     * Replaces the inherited death timing with a 100-tick sequence driven by the counter
     * incremented here.
     */
    @Override
    protected void func_70609_aI() {
        this.field_70725_aQ++;
        // The flag is set on tick 1 only. It is synchronized so clients can read it, and it halts
        // the living-tick timers.
        if (field_70725_aQ ==1){
            field_70180_af.func_187227_b(DEAD_ANIMATION,true);
        }
        // At tick 20 the step sound plays at volume 3. Every other living entity in the box grown
        // 8 blocks horizontally gets an upward velocity of 0.5 and 15 ticks of fear at amplifier
        // 1. Other entities are told apart from this boss by comparing identifiers.
        if (field_70725_aQ == 20) {
            func_184185_a(FCSounds.IGUANA_KING_STEP.get(), 3.0F,RandomUtils.randomFloat(0.9F,1.1F));
            field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(8.0D, 0.0D, 8.0D)).forEach(e -> {
                if (!e.func_110124_au().equals(this.func_110124_au())) {
                    e.func_213293_j(0,0.5,0);
                    e.func_195064_c(new EffectInstance(FCEffects.FEAR.get(), 15, 1, false, false));
                }
            });
        }
        // Every tick after 100 runs the call below and spawns 20 rounds of two particle types. The
        // first type gets a fixed velocity of 1 on each axis, and the second a Gaussian spread
        // with standard deviation 0.02.
        if (field_70725_aQ > 100){
            func_70106_y();
            for (int i = 0; i < 20; ++i) {
                double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
                double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
                double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
                this.field_70170_p.func_195594_a(ParticleTypes.field_197627_t, this.func_226282_d_(1.0D), this.func_226279_cv_(), this.func_226287_g_(1.0D), 1.0, 1.0, 1.0);
                this.field_70170_p.func_195594_a(ParticleTypes.field_197598_I, this.func_226282_d_(1.0D), this.func_226279_cv_(), this.func_226287_g_(1.0D), d2, d0, d1);
            }
        }
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Every step plays the mod's step sound at volume 0.75 with pitch between 0.9 and 1.0.
        func_184185_a(FCSounds.IGUANA_KING_STEP.get(),0.75f,RandomUtils.randomFloat(0.9F,1.0F));
    }

    @Override
    public void func_184203_c(ServerPlayerEntity player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        // Bar progress is the ratio of the two values, so 80 over 160 gives 0.5. It is updated
        // only when bars are enabled.
        if (DefaultConfig.get(DefaultConfig.ENABLE_BOSSBARS)) {
            this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
        }
    }

    @Override
    protected SoundEvent func_184639_G() {
        return null;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Any source for which this check is true is refused with false and makes no sound. Every
        // other hit has a 25 percent chance of playing the mod's hurt sound before normal damage
        // handling.
        if (!source.func_76352_a()) {
            if (RandomUtils.doWithChance(25)) {
                func_184185_a(FCSounds.IGUANA_KING_HURT.get(), 1F, RandomUtils.randomFloat(0.9F, 1.1F));
            }
            return super.func_70097_a(source, amount);
        }
        return false;
    }

    /**
     * The regular hurt sound is a vanilla one. The mod's hurt sound plays only from the damage
     * method above and also serves as the death sound.
     */
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187543_bD;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return FCSounds.IGUANA_KING_HURT.get();
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 160.0D).func_233815_a_(Attributes.field_233821_d_, 0.5D).func_233815_a_(Attributes.field_233823_f_, 6D).func_233815_a_(Attributes.field_233819_b_, 48.0D).func_233815_a_(Attributes.field_233826_i_, 8D).func_233815_a_(Attributes.field_233824_g_, 2D).func_233815_a_(Attributes.field_233820_c_, 1.5D);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("LeftAttackTick", this.leftAttackTicks);
        compound.func_74768_a("RightAttackTick", this.rightAttackTicks);
    }



    /**
     * Attacks are refused during the death sequence. Otherwise a fair coin picks the left or right
     * swing, starts its 10-tick countdown here and broadcasts event 4 or 5 so clients start the
     * same countdown. A 15 percent roll adds a laugh before the inherited attack runs.
     */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        if (!isDeadAnimationPlaying()) {
            if (RandomUtils.doWithChance(50)) {
                this.leftAttackTicks = 10;
                this.field_70170_p.func_72960_a(this, (byte) 4);
            } else {
                this.rightAttackTicks = 10;
                this.field_70170_p.func_72960_a(this, (byte) 5);
            }
            if (RandomUtils.doWithChance(15)) {
                func_184185_a(FCSounds.IGUANA_KING_LAUGH.get(), 1F, RandomUtils.randomFloat(0.9F, 1.1F));
            }
            return super.func_70652_k(entityIn);
        }
        return false;
    }


    /**
     * Client-only readers of the swing countdowns, which the entity-event handler below sets on
     * that side.
     */
    @OnlyIn(Dist.CLIENT)
    public int getLeftAttackTicks() {
        return this.leftAttackTicks;
    }


    @OnlyIn(Dist.CLIENT)
    public int getRightAttackTicks() {
        return this.rightAttackTicks;
    }


    /**
     * Handles the client side of the events sent by the melee attack. Every id, including 4 and 5,
     * is then passed on to the inherited handler.
     */
    @Override
    public void func_70103_a(byte id) {
        if (id == 4) {
            this.leftAttackTicks = 10;
        }
        if (id == 5) {
            this.rightAttackTicks = 10;
        }
        super.func_70103_a(id);
    }


    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // While the death flag is set, all countdowns stay at their last values.
        if (!isDeadAnimationPlaying()) {
            if (leftAttackTicks > 0) {
                leftAttackTicks--;
            }
            if (rightAttackTicks > 0) {
                rightAttackTicks--;
            }
            if (getEarthAttackTicks() > 0) {
                this.setEarthAttackTicks(getEarthAttackTicks() - 1);
            }
            // While recharging, the counter falls by one per tick. It reaches exactly 200 only
            // during the long 250-tick recharge, 50 ticks after the fourth slam. At that tick,
            // every entity of the listed type within 20 blocks horizontally and 10 vertically gets
            // a 200-tick effect, and the boss screams.
            if (this.getEarthAttackRecharge() > 0) {
                if (getEarthAttackRecharge() == 200) {
                    field_70170_p.func_217394_a(EntityType.field_200729_aH, this.func_174813_aQ().func_72314_b(20.0, 10.0D, 20.0), e -> {
                        return true;
                    }).forEach(entity -> entity.func_195064_c(new EffectInstance(Effects.field_76437_t, 200, 0, true, true)));
                    func_184185_a(FCSounds.IGUANA_KING_SCREAM.get(), 2f, RandomUtils.randomFloat(0.9F, 1.1F));
                }
                this.setEarthAttackRecharge(getEarthAttackRecharge() - 1);
            } else {
                // With the recharge at 0, a slam fires only when a target exists and its distance
                // value from this boss is below 12; otherwise the check repeats on each later
                // tick.
                if (this.func_70638_az() != null && this.func_70638_az().func_70068_e(this) < 12) {
                    attacksThrowed++;
                    this.setEarthAttackTicks(20);
                    // Scans every position in the bounding box grown by 2 on each axis and shifted
                    // 2 down, so it spans from 4 below the box's bottom up to its top. A position
                    // is launched only if it passes the first check, a 75 percent roll, the
                    // destroy check, the excluded vanilla block, the game rule and the fluid-state
                    // comparison.
                    BlockPos.func_239581_a_(this.func_174813_aQ().func_72314_b(2, 2, 2).func_191194_a(new Vector3d(0, -2, 0))).forEach((block) -> {
                        if (!field_70170_p.func_175623_d(block) && RandomUtils.doWithChance(75) && field_70170_p.func_180495_p(block).canEntityDestroy(field_70170_p, block, this) && !(field_70170_p.func_180495_p(block).func_177230_c()).equals(Blocks.field_150357_h) && field_70170_p.func_82736_K().func_223586_b(GameRules.field_223599_b) && field_70170_p.func_204610_c(block).equals(Fluids.field_204541_a.func_207188_f())) {
                            // The launched copy starts one block above the source with the same
                            // state. It gets a sideways speed of up to 0.5 and an upward speed of
                            // 0.5 to 0.75, and the source position is then cleared with false as
                            // the second argument.
                            FallingBlockEntity blockEntity = new FallingBlockEntity(field_70170_p, block.func_177958_n(), block.func_177956_o() + 1, block.func_177952_p(), field_70170_p.func_180495_p(block));
                            blockEntity.field_145812_b = 1;
                            blockEntity.field_145813_c = false;
                            blockEntity.func_213293_j(RandomUtils.randomFloat(-0.5F, 0.5F), RandomUtils.randomFloat(0.5F, 0.75F), RandomUtils.randomFloat(-0.5F, 0.5F));
                            field_70170_p.func_217376_c(blockEntity);
                            field_70170_p.func_175655_b(block, false);
                        }
                    });
                    // Every living entity within 2 blocks horizontally, except this boss, takes 10
                    // damage from a mob source attributed to it. Entities of the listed type
                    // within 20 by 10 blocks then get 15 ticks of fear.
                    field_70170_p.func_217357_a(LivingEntity.class, this.func_174813_aQ().func_72314_b(2.0D, 0.0D, 2.0D)).forEach(e -> {
                        if (!e.func_110124_au().equals(this.func_110124_au())) {
                            e.func_70097_a(DamageSource.func_76358_a(this), 10);
                        }
                    });
                    field_70170_p.func_217394_a(EntityType.field_200729_aH, this.func_174813_aQ().func_72314_b(20.0, 10.0D, 20.0), e -> {
                        return true;
                    }).forEach(entity -> entity.func_195064_c(new EffectInstance(FCEffects.FEAR.get(), 15, 1, false, false)));
                    func_184185_a(FCSounds.IGUANA_KING_ATTACK.get(), 2f, RandomUtils.randomFloat(0.9F, 1.1F));
                    // After slams 1 to 3, attacksThrowed is 1, 2 and 3 and the recharge is 60
                    // ticks. Slam 4 resets it to 0 and sets 250, giving three quick slams and then
                    // a long pause.
                    if (attacksThrowed < 4) {
                        this.setEarthAttackRecharge(60);
                    } else {
                        attacksThrowed = 0;
                        this.setEarthAttackRecharge(250);
                    }
                }
            }
        }
    }


    /**
     * These accessors go through the synchronized data manager, so values written on the server
     * reach clients.
     */
    public void setEarthAttackTicks(int ticks){
        this.field_70180_af.func_187227_b(EARTH_ATTACK_TICKS, ticks);
    }


    public int getEarthAttackTicks(){
        return this.field_70180_af.func_187225_a(EARTH_ATTACK_TICKS);
    }


    public void setEarthAttackRecharge(int ticks){
        this.field_70180_af.func_187227_b(EARTH_ATTACK_RECHARGE, ticks);
    }


    public int getEarthAttackRecharge(){
        return this.field_70180_af.func_187225_a(EARTH_ATTACK_RECHARGE);
    }

}
