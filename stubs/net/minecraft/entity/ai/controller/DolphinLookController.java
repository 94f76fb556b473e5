// Stand-in for the host class net.minecraft.entity.ai.controller.DolphinLookController: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** A look controller for swimmers: turns the whole body's yaw with the head, by a limited amount. */
public class DolphinLookController extends LookController {
    private final int maxYawDifference;

    public DolphinLookController(MobEntity mob, int maxYawDifference) {
        super(mob);
        this.maxYawDifference = maxYawDifference;
    }

    @Override
    public void func_75649_a() {
        if (this.field_75655_d) {
            this.field_75655_d = false;
            this.field_75659_a.field_70759_as = this.func_220675_a(this.field_75659_a.field_70759_as, this.targetYaw() + 20.0F, this.field_75657_b);
            this.field_75659_a.field_70125_A = this.func_220675_a(this.field_75659_a.field_70125_A, this.targetPitch() + 10.0F, this.field_75658_c);
        } else {
            if (this.field_75659_a.func_70661_as().func_75500_f()) {
                this.field_75659_a.field_70125_A = this.func_220675_a(this.field_75659_a.field_70125_A, 0.0F, 5.0F);
            }
            this.field_75659_a.field_70759_as = this.func_220675_a(this.field_75659_a.field_70759_as, this.field_75659_a.field_70761_aq, this.field_75657_b);
        }
        float diff = this.field_75659_a.field_70759_as - this.field_75659_a.field_70761_aq;
        while (diff < -180.0F) {
            diff += 360.0F;
        }
        while (diff >= 180.0F) {
            diff -= 360.0F;
        }
        if (diff < (float) (-this.maxYawDifference)) {
            this.field_75659_a.field_70761_aq -= 4.0F;
        } else if (diff > (float) this.maxYawDifference) {
            this.field_75659_a.field_70761_aq += 4.0F;
        }
    }
}
