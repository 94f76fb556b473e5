package org.obrotec.forestcraft.entities;

import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

/**
 * A squid that sucks itself onto the head of a player swimming within two blocks and drinks the
 * player's air while it holds on. While sucked (the renderer then draws it upright on the head) it
 * follows the player; it lets go when hurt or when the player leaves the water.
 */
public class EntityAirSucker extends SquidEntity {

    private static final DataParameter<Boolean> SUCKED = EntityDataManager.func_187226_a(EntityAirSucker.class, DataSerializers.field_187198_h);

    private PlayerEntity victim;

    public EntityAirSucker(EntityType<? extends EntityAirSucker> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(SUCKED, false);
    }

    public boolean isSucked() {
        return field_70180_af.func_187225_a(SUCKED);
    }

    private void setSucked(PlayerEntity player) {
        victim = player;
        field_70180_af.func_187227_b(SUCKED, player != null);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (field_70170_p.field_72995_K) {
            return;
        }
        if (victim == null) {
            PlayerEntity player = field_70170_p.func_217362_a(this, 2.0D);
            if (player != null && player.func_70090_H() && !player.func_184812_l_()) {
                setSucked(player);
            }
        } else if (!victim.func_70089_S() || !victim.func_70090_H()) {
            setSucked(null);
        } else {
            func_70107_b(victim.func_226277_ct_(), victim.func_226280_cw_(), victim.func_226281_cx_());
            // Drinks the air the player has left; at none the drowning damage of the game follows.
            victim.func_70050_g(Math.max(victim.func_70086_ai() - 4, -19));
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        setSucked(null);
        return super.func_70097_a(source, amount);
    }

    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 10.0D);
    }

    public static boolean canSpawnOn(EntityType<? extends MobEntity> typeIn, IWorld worldIn, SpawnReason reason, BlockPos pos, Random randomIn) {
        return reason == SpawnReason.SPAWNER || !worldIn.func_204610_c(pos).func_206888_e();
    }
}
