// Stand-in for the host class net.minecraft.entity.item.FallingBlockEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.item;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A block falling as an entity: where it lands it becomes the block again (if the spot is free). */
public class FallingBlockEntity extends Entity {
    private BlockState fallTile = Blocks.field_150354_m.func_176223_P();
    public int field_145812_b;
    public boolean field_145813_c = true;

    public FallingBlockEntity(EntityType<? extends FallingBlockEntity> type, World world) {
        super(type, world);
    }

    public FallingBlockEntity(World world, double x, double y, double z, BlockState state) {
        this(EntityType.field_200809_w, world);
        this.fallTile = state;
        this.func_70107_b(x, y + (double) ((1.0F - this.func_213302_cg()) / 2.0F), z);
        this.func_213317_d(net.minecraft.util.math.vector.Vector3d.field_186680_a);
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }

    @Override
    protected void func_70088_a() {
    }

    public BlockState func_195054_l() {
        return this.fallTile;
    }

    @Override
    public void func_70071_h_() {
        if (this.fallTile.func_196958_f()) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        ++this.field_145812_b;
        if (!this.func_189652_ae()) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        }
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        if (!this.field_70170_p.field_72995_K) {
            BlockPos pos = this.func_233580_cy_();
            if (this.field_70122_E) {
                this.func_70106_y();
                // Lands only into air, whereas Minecraft places the block into any replaceable
                // spot where it can stand, such as grass or water.
                if (this.field_70170_p.func_180495_p(pos).func_196958_f()) {
                    this.field_70170_p.func_180501_a(pos, this.fallTile, 3);
                } else if (this.field_145813_c) {
                    this.func_199703_a(this.fallTile.func_177230_c());
                }
            } else if (this.field_145812_b > 600 || pos.func_177956_o() < 1) {
                if (this.field_145813_c) {
                    this.func_199703_a(this.fallTile.func_177230_c());
                }
                this.func_70106_y();
            }
        }
        this.func_213317_d(this.func_213322_ci().func_186678_a(0.98D));
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        // The block state is not written, whereas Minecraft saves it under BlockState, so here a
        // reloaded entity falls as sand.
        compound.func_74768_a("Time", this.field_145812_b);
        compound.func_74757_a("DropItem", this.field_145813_c);
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        this.field_145812_b = compound.func_74762_e("Time");
        if (compound.func_74764_b("DropItem")) {
            this.field_145813_c = compound.func_74767_n("DropItem");
        }
    }
}
