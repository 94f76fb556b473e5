// Stand-in for the host class net.minecraft.entity.ai.goal.BreatheAirGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/** When low on air, swims up to the nearest air above. */
public class BreatheAirGoal extends Goal {
    private final CreatureEntity field_205142_a;

    public BreatheAirGoal(CreatureEntity creature) {
        this.field_205142_a = creature;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        return this.field_205142_a.func_70086_ai() < 140;
    }

    @Override
    public boolean func_75253_b() {
        return this.func_75250_a();
    }

    @Override
    public boolean func_220685_C_() {
        return false;
    }

    @Override
    public void func_75249_e() {
        this.navigateToAir();
    }

    private void navigateToAir() {
        BlockPos start = this.field_205142_a.func_233580_cy_();
        // This searches only the column straight above, for 16 blocks, and does nothing if no spot
        // is found. The game's goal searches a 3-by-3 area up to 8 blocks high and otherwise heads
        // 8 blocks up.
        for (int dy = 0; dy < 16; dy++) {
            BlockPos pos = start.func_177981_b(dy);
            if (!this.field_205142_a.field_70170_p.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a)
                    && !this.field_205142_a.field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()) {
                this.field_205142_a.func_70661_as().func_75492_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, 1.0D);
                return;
            }
        }
    }

    @Override
    public void func_75246_d() {
        this.navigateToAir();
        this.field_205142_a.func_213309_a(0.02F, new Vector3d((double) this.field_205142_a.field_70702_br, 1.0D, (double) this.field_205142_a.field_191988_bg));
        this.field_205142_a.func_213315_a(net.minecraft.entity.MoverType.SELF, this.field_205142_a.func_213322_ci());
    }
}
