// Stand-in for the host class net.minecraft.entity.ai.controller.LookController: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

/** Turns the mob's head (and pitch) towards the point it was told to look at. */
public class LookController {
    protected final MobEntity field_75659_a;
    protected float field_75657_b;
    protected float field_75658_c;
    protected boolean field_75655_d;
    protected double field_75656_e;
    protected double field_75653_f;
    protected double field_75654_g;

    public LookController(MobEntity mob) {
        this.field_75659_a = mob;
    }

    public void func_220674_a(Vector3d pos) {
        this.func_220679_a(pos.field_72450_a, pos.field_72448_b, pos.field_72449_c);
    }

    public void func_75651_a(Entity entity, float deltaYaw, float deltaPitch) {
        double y = entity instanceof LivingEntity ? entity.func_226280_cw_() : (entity.func_174813_aQ().field_72338_b + entity.func_174813_aQ().field_72337_e) / 2.0D;
        this.func_75650_a(entity.func_226277_ct_(), y, entity.func_226281_cx_(), deltaYaw, deltaPitch);
    }

    public void func_220679_a(double x, double y, double z) {
        this.func_75650_a(x, y, z, (float) this.field_75659_a.func_213396_dB(), (float) this.field_75659_a.func_70646_bf());
    }

    public void func_75650_a(double x, double y, double z, float deltaYaw, float deltaPitch) {
        this.field_75656_e = x;
        this.field_75653_f = y;
        this.field_75654_g = z;
        this.field_75657_b = deltaYaw;
        this.field_75658_c = deltaPitch;
        this.field_75655_d = true;
    }

    public void func_75649_a() {
        // Unlike the game's LookController, pitch is not reset to zero at the start of each tick.
        // Also, while the mob follows a path, its head yaw is not held within its face-rotation
        // limit of the body.
        if (this.field_75655_d) {
            this.field_75655_d = false;
            this.field_75659_a.field_70759_as = this.func_220675_a(this.field_75659_a.field_70759_as, this.targetYaw(), this.field_75657_b);
            this.field_75659_a.field_70125_A = this.func_220675_a(this.field_75659_a.field_70125_A, this.targetPitch(), this.field_75658_c);
        } else {
            this.field_75659_a.field_70759_as = this.func_220675_a(this.field_75659_a.field_70759_as, this.field_75659_a.field_70761_aq, 10.0F);
        }
    }

    float targetPitch() {
        double dx = this.field_75656_e - this.field_75659_a.func_226277_ct_();
        double dy = this.field_75653_f - this.field_75659_a.func_226280_cw_();
        double dz = this.field_75654_g - this.field_75659_a.func_226281_cx_();
        double horizontal = (double) MathHelper.func_76133_a(dx * dx + dz * dz);
        return (float) (-(MathHelper.func_181159_b(dy, horizontal) * (180D / Math.PI)));
    }

    float targetYaw() {
        double dx = this.field_75656_e - this.field_75659_a.func_226277_ct_();
        double dz = this.field_75654_g - this.field_75659_a.func_226281_cx_();
        return (float) (MathHelper.func_181159_b(dz, dx) * (180D / Math.PI)) - 90.0F;
    }

    /** Turns from one angle towards another by at most maxChange degrees. */
    protected float func_220675_a(float from, float to, float maxChange) {
        float diff = MathHelper.func_76142_g(to - from);
        return from + MathHelper.func_76131_a(diff, -maxChange, maxChange);
    }

    public boolean func_180424_b() {
        return this.field_75655_d;
    }

    public double func_180423_e() {
        return this.field_75656_e;
    }

    public double func_180422_f() {
        return this.field_75653_f;
    }

    public double func_180421_g() {
        return this.field_75654_g;
    }
}
