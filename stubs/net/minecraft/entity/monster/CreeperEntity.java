// Stand-in for the host class net.minecraft.entity.monster.CreeperEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

/** A creeper; only whether it is charged ("powered", as lightning leaves it) is kept. */
public class CreeperEntity extends MonsterEntity {
    private boolean powered;

    public CreeperEntity(EntityType<? extends CreeperEntity> type, World world) {
        super(type, world);
    }

    public boolean func_225509_J__() {
        return this.powered;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74757_a("powered", this.powered);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.powered = compound.func_74767_n("powered");
    }
}
