// Stand-in for the host class net.minecraft.entity.monster.ZombieEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

/** A zombie: walks about, hunts players, hits them; may be a child. */
public class ZombieEntity extends MonsterEntity {
    private static final DataParameter<Boolean> IS_CHILD = EntityDataManager.func_187226_a(ZombieEntity.class, DataSerializers.field_187198_h);

    public ZombieEntity(EntityType<? extends ZombieEntity> type, World world) {
        super(type, world);
    }

    public ZombieEntity(World world) {
        this(EntityType.field_200725_aD, world);
    }

    /**
     * Unlike the game's zombie, this stub adds no goal for trampling turtle eggs and no goal for
     * walking through villages.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(8, new LookAtGoal(this, PlayerEntity.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new LookRandomlyGoal(this));
        this.func_175456_n();
    }

    /** Whether it burns in daylight (the stand-in has no sun damage). */
    protected boolean func_190730_o() {
        return true;
    }

    /**
     * This stub's zombie targets only players and uses a plain melee goal. The game's zombie also
     * targets villagers, iron golems and baby turtles, and calls nearby zombies for help when
     * hurt.
     */
    protected void func_175456_n() {
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(7, new WaterAvoidingRandomWalkingGoal(this, 1.0D));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
    }

    public static AttributeModifierMap.MutableAttribute func_234342_eQ_() {
        return MonsterEntity.func_234295_eP_()
                .func_233815_a_(Attributes.field_233819_b_, 35.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.23D)
                .func_233815_a_(Attributes.field_233823_f_, 3.0D)
                .func_233815_a_(Attributes.field_233826_i_, 2.0D)
                .func_233814_a_(Attributes.field_233829_l_);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(IS_CHILD, false);
    }

    @Override
    public boolean func_70631_g_() {
        return this.field_70180_af.func_187225_a(IS_CHILD);
    }

    /**
     * Only the synced flag changes here, while the game's zombie also gives a baby a movement
     * speed bonus.
     */
    public void func_82227_f(boolean child) {
        this.field_70180_af.func_187227_b(IS_CHILD, child);
    }

    @Override
    protected int func_70693_a(PlayerEntity player) {
        if (this.func_70631_g_()) {
            this.field_70728_aV = (int) ((float) this.field_70728_aV * 2.5F);
        }
        return super.func_70693_a(player);
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("IsBaby", this.func_70631_g_());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.func_82227_f(compound.func_74767_n("IsBaby"));
    }
}
