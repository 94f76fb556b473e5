// Stand-in for the host class net.minecraft.entity.passive.BeeEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.passive;

import java.util.EnumSet;
import java.util.UUID;

import net.minecraft.block.FlowerBlock;
import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IAngerable;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * A bee: wanders, finds a flower nearby and gathers nectar from it, brings the nectar home when it
 * has a hive, and stings whoever it is angry at.
 */
public class BeeEntity extends AnimalEntity implements IAngerable {
    private UUID angerTarget;
    private int angerTime;
    private boolean hasNectar;
    protected BlockPos field_226368_bH_;
    protected BlockPos field_226369_bI_;
    protected PollinateGoal field_226370_bJ_;
    protected FindBeehiveGoal field_226371_bK_;
    protected FindFlowerGoal field_226372_bL_;

    public BeeEntity(EntityType<? extends BeeEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void func_184651_r() {
        // This stub's attack is a plain melee hit. The game's bee poisons its target on normal and
        // hard difficulty and, after stinging, dies some time later.
        this.field_70714_bg.func_75776_a(0, new MeleeAttackGoal(this, 1.4D, true));
        this.field_70714_bg.func_75776_a(1, new EnterBeehiveGoal());
        this.field_70714_bg.func_75776_a(3, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        this.field_226370_bJ_ = new PollinateGoal();
        this.field_70714_bg.func_75776_a(4, this.field_226370_bJ_);
        this.field_226371_bK_ = new FindBeehiveGoal();
        this.field_70714_bg.func_75776_a(5, this.field_226371_bK_);
        this.field_226372_bL_ = new FindFlowerGoal();
        this.field_70714_bg.func_75776_a(6, this.field_226372_bL_);
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new SwimGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, 10, true, false, this::func_233680_b_));
    }

    public static AttributeModifierMap.MutableAttribute func_234182_eX_() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10.0D)
                .func_233815_a_(Attributes.field_233822_e_, 0.6D)
                .func_233815_a_(Attributes.field_233821_d_, 0.3D)
                .func_233815_a_(Attributes.field_233823_f_, 2.0D)
                .func_233815_a_(Attributes.field_233819_b_, 48.0D);
    }

    /** Whether the bee is angry at this entity. */
    public boolean func_233680_b_(LivingEntity entity) {
        return this.angerTime > 0 && entity.func_110124_au().equals(this.angerTarget);
    }

    public boolean func_226411_eD_() {
        return this.hasNectar;
    }

    public boolean func_226409_eA_() {
        return this.field_226369_bI_ != null;
    }

    @Override
    public int func_230256_F__() {
        return this.angerTime;
    }

    @Override
    public void func_230260_a__(int time) {
        this.angerTime = time;
    }

    @Override
    public UUID func_230257_G__() {
        return this.angerTarget;
    }

    @Override
    public void func_230259_a_(UUID target) {
        this.angerTarget = target;
    }

    @Override
    public void func_230258_H__() {
        this.func_230260_a__(400 + this.field_70146_Z.nextInt(400));
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        boolean hurt = super.func_70097_a(source, amount);
        if (hurt && source.func_76346_g() instanceof LivingEntity) {
            this.func_230259_a_(source.func_76346_g().func_110124_au());
            this.func_230258_H__();
        }
        return hurt;
    }

    @Override
    public void func_70624_b(LivingEntity target) {
        super.func_70624_b(target);
        if (target != null && this.angerTime <= 0) {
            this.func_230259_a_(target.func_110124_au());
            this.func_230258_H__();
        }
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        if (this.angerTime > 0) {
            --this.angerTime;
            if (this.angerTime == 0) {
                this.func_241356_K__();
            }
        }
    }

    /**
     * No breeding item is overridden, so this bee takes wheat from its parent class, whereas the
     * game's bee is bred with flowers.
     */
    @Override
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        return EntityType.field_226289_e_.func_200721_a(world);
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("HasNectar", this.hasNectar);
        // The game saves anger under AngerTime and the target under AngryAt, and also keeps hive
        // and flower positions. This stub saves only these two values, so a reloaded bee forgets
        // its hive, flower and anger target.
        compound.func_74768_a("AngerTicks", this.angerTime);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.hasNectar = compound.func_74767_n("HasNectar");
        this.angerTime = compound.func_74762_e("AngerTicks");
    }

    private boolean isCalm() {
        return this.angerTime <= 0 && this.func_70638_az() == null;
    }

    private boolean near(BlockPos pos, double dist) {
        return this.func_70092_e(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D) < dist * dist;
    }

    /** Goes into its hive when it has one, carries nectar and is close by. */
    class EnterBeehiveGoal extends Goal {
        @Override
        public boolean func_75250_a() {
            return BeeEntity.this.field_226369_bI_ != null && BeeEntity.this.hasNectar && BeeEntity.this.isCalm() && BeeEntity.this.near(BeeEntity.this.field_226369_bI_, 2.0D);
        }

        @Override
        public void func_75249_e() {
            // Here the nectar flag is simply cleared. In the game the bee goes into the hive
            // block, leaves the world for a while and the hive's honey level rises.
            BeeEntity.this.hasNectar = false;
        }

        @Override
        public boolean func_75253_b() {
            return false;
        }
    }

    /** Flies to its hive when it has one and carries nectar. */
    public class FindBeehiveGoal extends Goal {
        FindBeehiveGoal() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean func_75250_a() {
            return BeeEntity.this.field_226369_bI_ != null && BeeEntity.this.hasNectar && BeeEntity.this.isCalm() && !BeeEntity.this.near(BeeEntity.this.field_226369_bI_, 2.0D);
        }

        @Override
        public void func_75249_e() {
            BlockPos hive = BeeEntity.this.field_226369_bI_;
            BeeEntity.this.func_70661_as().func_75492_a(hive.func_177958_n() + 0.5D, hive.func_177956_o() + 0.5D, hive.func_177952_p() + 0.5D, 1.0D);
        }

        @Override
        public boolean func_75253_b() {
            return this.func_75250_a() && !BeeEntity.this.func_70661_as().func_75500_f();
        }
    }

    /** Looks for a flower within a few blocks when it knows none. */
    public class FindFlowerGoal extends Goal {
        @Override
        public boolean func_75250_a() {
            return BeeEntity.this.field_226368_bH_ == null && !BeeEntity.this.hasNectar && BeeEntity.this.isCalm() && BeeEntity.this.field_70146_Z.nextInt(20) == 0;
        }

        @Override
        public void func_75249_e() {
            BlockPos origin = BeeEntity.this.func_233580_cy_();
            for (BlockPos pos : BlockPos.func_218278_a(origin.func_177982_a(-5, -2, -5), origin.func_177982_a(5, 2, 5))) {
                if (BeeEntity.this.field_70170_p.func_180495_p(pos).func_177230_c() instanceof FlowerBlock) {
                    BeeEntity.this.field_226368_bH_ = pos.func_185334_h();
                    return;
                }
            }
        }

        @Override
        public boolean func_75253_b() {
            return false;
        }
    }

    /** Flies to the known flower and, after a while on it, carries nectar. */
    public class PollinateGoal extends Goal {
        private int ticks;

        PollinateGoal() {
            this.func_220684_a(EnumSet.of(Goal.Flag.MOVE));
        }

        @Override
        public boolean func_75250_a() {
            return BeeEntity.this.field_226368_bH_ != null && !BeeEntity.this.hasNectar && BeeEntity.this.isCalm();
        }

        @Override
        public boolean func_75253_b() {
            return this.func_75250_a() && this.ticks < 600;
        }

        @Override
        public void func_75249_e() {
            this.ticks = 0;
        }

        @Override
        public void func_75246_d() {
            ++this.ticks;
            BlockPos flower = BeeEntity.this.field_226368_bH_;
            if (!(BeeEntity.this.field_70170_p.func_180495_p(flower).func_177230_c() instanceof FlowerBlock)) {
                BeeEntity.this.field_226368_bH_ = null;
                return;
            }
            if (BeeEntity.this.near(flower, 1.5D)) {
                // The game's bee needs more than 400 ticks of pollinating before it carries
                // nectar, whereas 40 are enough here.
                if (this.ticks > 40) {
                    BeeEntity.this.hasNectar = true;
                    BeeEntity.this.field_226368_bH_ = null;
                }
            } else {
                BeeEntity.this.func_70661_as().func_75492_a(flower.func_177958_n() + 0.5D, flower.func_177956_o() + 0.5D, flower.func_177952_p() + 0.5D, 1.0D);
            }
        }
    }
}
