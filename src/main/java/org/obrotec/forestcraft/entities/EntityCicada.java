/*
 * Defines a gravity-free cicada mob that stays where it is spawned and only turns its head. Its
 * skin index is kept in synced entity data and written to and read back from its NBT.
 */
package org.obrotec.forestcraft.entities;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * A small insect that world generation places in the air among forest trees. It clings where it
 * is put (no gravity) and watches around. Each cicada has one of SKINS looks, drawn at random and
 * kept under "Skin" in its NBT, so a captured cicada (ItemCicada) comes back with the same one.
 */
public class EntityCicada extends CreatureEntity {

    /**
     * Skins run from 0 to SKINS - 1, the range nextInt draws from in the constructor.
     */
    public static final int SKINS = 3;

    /**
     * Synced entity data, so the client sees the skin the server chose.
     */
    private static final DataParameter<Integer> SKIN = EntityDataManager.func_187226_a(EntityCicada.class, DataSerializers.field_187192_b);

    public EntityCicada(EntityType type, World worldIn) {
        super(type, worldIn);
        func_189654_d(true);
        // Runs for every new cicada; for a loaded one, the later NBT read overwrites this draw
        // with the saved skin.
        setSkin(field_70146_Z.nextInt(SKINS));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registered here, before the constructor body calls setSkin.
        field_70180_af.func_187214_a(SKIN, 0);
    }

    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // With only look goals and no movement goals, the cicada turns toward players within 6
        // blocks or looks around, but never walks.
        field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 6.0F));
        field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 2.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.25D);
    }

    /**
     * Spawners skip the check; otherwise the block below pos must allow this entity type to spawn
     * on it.
     */
    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        BlockPos blockpos = pos.func_177977_b();
        return reason == SpawnReason.SPAWNER || worldIn.func_180495_p(blockpos).func_215688_a(worldIn, blockpos, typeIn);
    }

    public int getSkin() {
        return field_70180_af.func_187225_a(SKIN);
    }

    public void setSkin(int skin) {
        field_70180_af.func_187227_b(SKIN, skin);
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("Skin", getSkin());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // getInt gives 0 when the tag has no Skin key, so such a cicada shows skin 0.
        setSkin(compound.func_74762_e("Skin"));
    }
}
