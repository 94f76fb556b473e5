// Stand-in for the host class net.minecraft.entity.ai.controller.FlyingMovementController: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

/** Flies the mob straight towards its spot, without gravity while it flies. */
public class FlyingMovementController extends MovementController {
    private final int maxRotation;
    private final boolean hoversInPlace;

    public FlyingMovementController(MobEntity mob, int maxRotation, boolean hoversInPlace) {
        super(mob);
        this.maxRotation = maxRotation;
        this.hoversInPlace = hoversInPlace;
    }

    @Override
    public void func_75641_c() {
        if (this.field_188491_h == MovementController.Action.MOVE_TO) {
            this.field_188491_h = MovementController.Action.WAIT;
            this.field_75648_a.func_189654_d(true);
            double dx = this.field_75646_b - this.field_75648_a.func_226277_ct_();
            double dy = this.field_75647_c - this.field_75648_a.func_226278_cu_();
            double dz = this.field_75644_d - this.field_75648_a.func_226281_cx_();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7D) {
                this.field_75648_a.func_184646_p(0.0F);
                this.field_75648_a.func_191989_p(0.0F);
                return;
            }
            float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
            this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, yaw, 90.0F);
            // This falls back to movement speed when the mob has no flying-speed attribute. The
            // game's controller reads flying speed whenever the mob is off the ground, and that
            // read throws for a mob without the attribute.
            boolean canFly = !this.field_75648_a.field_70122_E && this.field_75648_a.func_233645_dx_().func_233790_b_(Attributes.field_233822_e_);
            float speed = (float) (this.field_75645_e * this.field_75648_a.func_233637_b_(canFly ? Attributes.field_233822_e_ : Attributes.field_233821_d_));
            this.field_75648_a.func_70659_e(speed);
            double horizontal = (double) MathHelper.func_76133_a(dx * dx + dz * dz);
            float pitch = (float) (-(MathHelper.func_181159_b(dy, horizontal) * (180D / Math.PI)));
            this.field_75648_a.field_70125_A = this.func_75639_a(this.field_75648_a.field_70125_A, pitch, (float) this.maxRotation);
            this.field_75648_a.func_184646_p(dy > 0.0D ? speed : -speed);
        } else {
            if (!this.hoversInPlace) {
                this.field_75648_a.func_189654_d(false);
            }
            this.field_75648_a.func_184646_p(0.0F);
            this.field_75648_a.func_191989_p(0.0F);
        }
    }
}
