// Stand-in for the host class net.minecraft.entity.CreatureEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;

/** A mob that walks about; a spot's weight says how much it likes to be there. */
public abstract class CreatureEntity extends MobEntity {

    protected CreatureEntity(EntityType<? extends CreatureEntity> type, World world) {
        super(type, world);
    }

    public float func_180484_a(BlockPos pos) {
        return this.func_205022_a(pos, this.field_70170_p);
    }

    public float func_205022_a(BlockPos pos, IWorldReader world) {
        return 0.0F;
    }

    @Override
    public boolean func_213380_a(IWorld world, SpawnReason reason) {
        return this.func_205022_a(this.func_233580_cy_(), world) >= 0.0F;
    }
}
