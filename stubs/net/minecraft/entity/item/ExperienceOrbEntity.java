// Stand-in for the host class net.minecraft.entity.item.ExperienceOrbEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** Experience lying in the world: a player who touches it gains its points. */
public class ExperienceOrbEntity extends Entity {
    public int field_70531_b;
    public int field_70530_e;

    public ExperienceOrbEntity(EntityType<? extends ExperienceOrbEntity> type, World world) {
        super(type, world);
    }

    public ExperienceOrbEntity(World world, double x, double y, double z, int value) {
        this(EntityType.field_200750_ap, world);
        this.func_70107_b(x, y, z);
        this.field_70177_z = (float) (this.field_70146_Z.nextDouble() * 360.0D);
        this.func_213293_j((this.field_70146_Z.nextDouble() * 0.2D - 0.1D) * 2.0D, this.field_70146_Z.nextDouble() * 0.2D * 2.0D, (this.field_70146_Z.nextDouble() * 0.2D - 0.1D) * 2.0D);
        this.field_70530_e = value;
    }

    @Override
    protected void func_70088_a() {
    }

    public int func_70526_d() {
        return this.field_70530_e;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (!this.func_189652_ae()) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.03D, 0.0D));
        }
        // There is no pull toward players here, whereas Minecraft's orb flies toward the nearest
        // player within 8 blocks.
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        double friction = this.field_70122_E ? 0.588D : 0.98D;
        Vector3d m = this.func_213322_ci();
        this.func_213293_j(m.field_72450_a * friction, m.field_72448_b * 0.98D, m.field_72449_c * friction);
        ++this.field_70531_b;
        if (this.field_70531_b >= 6000) {
            this.func_70106_y();
        }
    }

    @Override
    public void func_70100_b_(PlayerEntity player) {
        // Ignores the player's pickup cooldown and Mending, which in Minecraft delay the pickup
        // and use up part of the points.
        if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
            player.func_195068_e(this.field_70530_e);
            this.func_70106_y();
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74777_a("Age", (short) this.field_70531_b);
        compound.func_74777_a("Value", (short) this.field_70530_e);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        this.field_70531_b = compound.func_74765_d("Age");
        this.field_70530_e = compound.func_74765_d("Value");
    }
}
