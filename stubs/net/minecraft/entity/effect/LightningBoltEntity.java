// Stand-in for the host class net.minecraft.entity.effect.LightningBoltEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.effect;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** A lightning strike: on its first tick it strikes every entity close by, then fades after a few ticks. */
public class LightningBoltEntity extends Entity {
    private int lightningState = 2;
    private boolean effectOnly;
    private ServerPlayerEntity caster;

    public LightningBoltEntity(EntityType<? extends LightningBoltEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected void func_70088_a() {
    }

    public void func_233623_a_(boolean effectOnly) {
        this.effectOnly = effectOnly;
    }

    public void func_204809_d(ServerPlayerEntity caster) {
        this.caster = caster;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.lightningState == 2 && !this.effectOnly && !this.field_70170_p.field_72995_K) {
            List<Entity> struck = this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_72314_b(3.0D, 3.0D, 3.0D).func_72321_a(0.0D, 6.0D, 0.0D), e -> e.func_70089_S());
            for (Entity e : struck) {
                e.func_241841_a((ServerWorld) this.field_70170_p, this);
            }
        }
        --this.lightningState;
        if (this.lightningState < 0) {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
    }
}
