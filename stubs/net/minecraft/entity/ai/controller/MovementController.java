// Stand-in for the host class net.minecraft.entity.ai.controller.MovementController: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.util.math.MathHelper;

/** Turns the mob towards the spot it was told to reach and sets its walking speed; jumps up steps. */
public class MovementController {
    protected final MobEntity field_75648_a;
    protected double field_75646_b;
    protected double field_75647_c;
    protected double field_75644_d;
    protected double field_75645_e;
    protected float field_188489_f;
    protected float field_188490_g;
    protected Action field_188491_h = Action.WAIT;

    public MovementController(MobEntity mob) {
        this.field_75648_a = mob;
    }

    public boolean func_75640_a() {
        return this.field_188491_h == Action.MOVE_TO;
    }

    public double func_75638_b() {
        return this.field_75645_e;
    }

    public void func_75642_a(double x, double y, double z, double speed) {
        this.field_75646_b = x;
        this.field_75647_c = y;
        this.field_75644_d = z;
        this.field_75645_e = speed;
        if (this.field_188491_h != Action.JUMPING) {
            this.field_188491_h = Action.MOVE_TO;
        }
    }

    public void func_188488_a(float forward, float strafe) {
        this.field_188491_h = Action.STRAFE;
        this.field_188489_f = forward;
        this.field_188490_g = strafe;
        this.field_75645_e = 0.25D;
    }

    private double walkSpeed() {
        return this.field_75645_e * this.field_75648_a.func_233637_b_(Attributes.field_233821_d_);
    }

    public void func_75641_c() {
        if (this.field_188491_h == Action.STRAFE) {
            // The stored forward and strafe values are used unchanged. The game's controller first
            // checks that the strafe leads onto walkable ground and otherwise moves straight
            // forward.
            float speed = (float) this.walkSpeed();
            this.field_75648_a.func_70659_e(speed);
            this.field_75648_a.func_191989_p(this.field_188489_f);
            this.field_75648_a.func_70657_f(this.field_188490_g);
            this.field_188491_h = Action.WAIT;
        } else if (this.field_188491_h == Action.MOVE_TO) {
            this.field_188491_h = Action.WAIT;
            double dx = this.field_75646_b - this.field_75648_a.func_226277_ct_();
            double dz = this.field_75644_d - this.field_75648_a.func_226281_cx_();
            double dy = this.field_75647_c - this.field_75648_a.func_226278_cu_();
            double distSq = dx * dx + dy * dy + dz * dz;
            if (distSq < 2.5E-7D) {
                this.field_75648_a.func_191989_p(0.0F);
                return;
            }
            float yaw = (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
            this.field_75648_a.field_70177_z = this.func_75639_a(this.field_75648_a.field_70177_z, yaw, 90.0F);
            this.field_75648_a.func_70659_e((float) this.walkSpeed());
            float width = this.field_75648_a.func_213311_cf();
            boolean blocked = this.field_75648_a.field_70123_F && this.field_75648_a.field_70122_E;
            // This jumps when the mob is against a wall on the ground, or when the target is above
            // step height within max(1, width²) horizontally. The game compares against max(1,
            // width), and instead of the wall test it jumps when the feet are below the top of a
            // colliding block that is not a door or fence.
            if (blocked || dy > (double) this.field_75648_a.field_70138_W && dx * dx + dz * dz < (double) Math.max(1.0F, width * width)) {
                this.field_75648_a.func_70683_ar().func_75660_a();
                this.field_188491_h = Action.JUMPING;
            }
        } else if (this.field_188491_h == Action.JUMPING) {
            this.field_75648_a.func_70659_e((float) this.walkSpeed());
            if (this.field_75648_a.field_70122_E) {
                this.field_188491_h = Action.WAIT;
            }
        } else {
            this.field_75648_a.func_191989_p(0.0F);
        }
    }

    /** Turns from one angle towards another by at most maxChange degrees. */
    protected float func_75639_a(float from, float to, float maxChange) {
        float diff = MathHelper.func_76142_g(to - from);
        diff = MathHelper.func_76131_a(diff, -maxChange, maxChange);
        float result = from + diff;
        if (result < 0.0F) {
            result += 360.0F;
        } else if (result > 360.0F) {
            result -= 360.0F;
        }
        return result;
    }

    public double func_179917_d() {
        return this.field_75646_b;
    }

    public double func_179919_e() {
        return this.field_75647_c;
    }

    public double func_179918_f() {
        return this.field_75644_d;
    }

    public enum Action {
        WAIT,
        MOVE_TO,
        STRAFE,
        JUMPING
    }
}
