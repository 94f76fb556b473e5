/*
 * Defines a creature with fixed AI goals, its own sounds and attribute values, two spawn checks,
 * and an attack countdown kept in the entity data manager field_70180_af. func_70652_k sets
 * ATTACK_TICKS to 10 on each call, func_70636_d lowers it by one per call until it reaches 0, and
 * getAttackTicks lets other code read the current value.
 */
package org.obrotec.forestcraft.entities;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.ai.goal.WaterAvoidingRandomWalkingGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.sounds.FCSounds;

public class EntityGemGolem extends CreatureEntity {

    /**
     * Integer key used by getAttackTicks and setAttackTicks on field_70180_af; func_70088_a adds
     * it with the value 0.
     */
    private static final DataParameter<Integer> ATTACK_TICKS = EntityDataManager.func_187226_a(EntityGemGolem.class, DataSerializers.field_187192_b);

    public EntityGemGolem(EntityType type, World worldIn) {
        super(type, worldIn);
        field_70728_aV = 5;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(ATTACK_TICKS, 0);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // The swim, walk and look goals and MeleeAttackGoal go to field_70714_bg, while
        // HurtByTargetGoal goes to field_70715_bh.
        field_70714_bg.func_75776_a(0, new SwimGoal(this));
        field_70714_bg.func_75776_a(5, new WaterAvoidingRandomWalkingGoal(this, 0.5D));
        field_70714_bg.func_75776_a(6, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        field_70714_bg.func_75776_a(6, new LookRandomlyGoal(this));
        field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this));
        field_70714_bg.func_75776_a(1, new MeleeAttackGoal((CreatureEntity)this, 0.75D, true));
    }


    @SuppressWarnings("deprecation")
    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        // SpawnReason.SPAWNER returns true at once without reading any block; for any other reason
        // the answer is func_215688_a on the state at blockpos for typeIn.
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
    }

    @Override
    public boolean func_213380_a(IWorld worldIn, SpawnReason spawnReasonIn) {
        // Block state one step down in y from the entity's own position, from the offset (0,-1,0).
        BlockState under = worldIn.func_180495_p(func_233580_cy_().func_177982_a(0,-1,0));
        // Compares with equals against the default state of each of the four blocks, so any other
        // state of the same blocks fails.
        if (under.equals(FCBlocks.PEARLSTONE.get().func_176223_P())||under.equals(FCBlocks.MOSSY_PEARLSTONE.get().func_176223_P())||under.equals(FCBlocks.GEM_ORE.get().func_176223_P())||under.equals(FCBlocks.SHINY_PEARLSTONE.get().func_176223_P())) {
            // Strict limit: y = 49 passes, y = 50 returns false.
            if (func_233580_cy_().func_177956_o() < 50) {
                // Even with a matching block and height, the result is true only when
                // func_234923_W_ equals World.field_234918_g_.
                return field_70170_p.func_234923_W_() == World.field_234918_g_;
            }
        }
        return false;
    }

    protected SoundEvent func_184639_G() {
        return FCSounds.GEM_GOLEM_AMBIENT.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return FCSounds.GEM_GOLEM_HURT.get();
    }

    protected SoundEvent func_184615_bR() {
        return FCSounds.GEM_GOLEM_DEATH.get();
    }

    public int getAttackTicks() {
        return field_70180_af.func_187225_a(ATTACK_TICKS);
    }

    public void setAttackTicks(int ticks) {
        field_70180_af.func_187227_b(ATTACK_TICKS, ticks);
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        return func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 50).func_233815_a_(Attributes.field_233821_d_, (double)0.4).func_233815_a_(Attributes.field_233823_f_, 5).func_233815_a_(Attributes.field_233819_b_, 48).func_233815_a_(Attributes.field_233824_g_, 1);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Set before super, so the countdown starts at 10 even when super returns false.
        setAttackTicks(10);
        return super.func_70652_k(entityIn);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (getAttackTicks() > 0) {
            // Lowers the value once per call and stops at 0, so after a hit it reads 10, 9 and so
            // on, reaching 0 after ten calls.
            setAttackTicks(getAttackTicks()-1);
        }
    }
}
