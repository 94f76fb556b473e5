// Stand-in for the host class net.minecraft.entity.ai.goal.FindWaterGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;

/** A water creature on dry ground heads for water close by. */
public class FindWaterGoal extends Goal {
    private final CreatureEntity field_204730_a;

    public FindWaterGoal(CreatureEntity creature) {
        this.field_204730_a = creature;
    }

    @Override
    public boolean func_75250_a() {
        return this.field_204730_a.field_70122_E && !this.field_204730_a.field_70170_p.func_204610_c(this.field_204730_a.func_233580_cy_()).func_206884_a(FluidTags.field_206959_a);
    }

    @Override
    public void func_75249_e() {
        BlockPos origin = this.field_204730_a.func_233580_cy_();
        for (BlockPos pos : BlockPos.func_218278_a(origin.func_177982_a(-2, -2, -2), origin.func_177982_a(2, 2, 2))) {
            if (this.field_204730_a.field_70170_p.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a)) {
                this.field_204730_a.func_70661_as().func_75492_a(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, 1.0D);
                return;
            }
        }
    }
}
