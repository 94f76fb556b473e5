// Stand-in for the host class net.minecraft.entity.projectile.AbstractArrowEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * An arrow: flies and falls, hurts the first entity in its way by its speed times its damage
 * (more when critical), sticks in the first block; a player may pick up a stuck arrow when allowed.
 */
public abstract class AbstractArrowEntity extends ProjectileEntity {
    public PickupStatus field_70251_a = PickupStatus.DISALLOWED;
    protected boolean field_70254_i;
    protected int field_184552_b;
    public int field_70249_b;
    private double damage = 2.0D;
    private int knockbackStrength;
    private boolean critical;

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
        super(type, world);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
        this(type, world);
        this.func_70107_b(x, y, z);
    }

    protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
        this(type, shooter.func_226277_ct_(), shooter.func_226280_cw_() - 0.1D, shooter.func_226281_cx_(), world);
        this.func_212361_a(shooter);
        if (shooter instanceof PlayerEntity) {
            this.field_70251_a = PickupStatus.ALLOWED;
        }
    }

    /**
     * Registers nothing, unlike vanilla, which keeps the critical flag in synced entity data; here
     * it is a plain field.
     */
    @Override
    protected void func_70088_a() {
    }

    /** The stack a player gets back when picking the arrow up. */
    protected abstract ItemStack func_184550_j();

    public void func_70239_b(double damage) {
        this.damage = damage;
    }

    public double func_70242_d() {
        return this.damage;
    }

    public void func_70240_a(int strength) {
        this.knockbackStrength = strength;
    }

    public void func_70243_d(boolean critical) {
        this.critical = critical;
    }

    public boolean func_70241_g() {
        return this.critical;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (this.field_70254_i) {
            ++this.field_184552_b;
            if (this.field_184552_b >= 1200) {
                this.func_70106_y();
            }
            return;
        }
        Vector3d start = this.func_213303_ch();
        Vector3d end = start.func_178787_e(this.func_213322_ci());
        RayTraceResult hit = this.field_70170_p.func_217299_a(new RayTraceContext(start, end, RayTraceContext.BlockMode.COLLIDER, RayTraceContext.FluidMode.NONE, this));
        if (hit != null && hit.func_216346_c() != RayTraceResult.Type.MISS) {
            end = hit.func_216347_e();
        }
        // An entity anywhere along this tick's path (checked every 0.1 block) is hit.
        Vector3d path = end.func_178788_d(start);
        int steps = Math.max(1, (int) Math.ceil(path.func_72433_c() / 0.1D));
        search:
        for (Entity e : this.field_70170_p.func_175674_a(this, this.func_174813_aQ().func_216361_a(this.func_213322_ci()).func_186662_g(1.0D), this::func_230298_a_)) {
            for (int i = 0; i <= steps; i++) {
                if (e.func_174813_aQ().func_186662_g(0.3D).func_72318_a(start.func_178787_e(path.func_186678_a((double) i / steps)))) {
                    hit = new EntityRayTraceResult(e);
                    break search;
                }
            }
        }
        if (hit != null && hit.func_216346_c() != RayTraceResult.Type.MISS) {
            this.func_70227_a(hit);
        }
        if (this.field_70128_L || this.field_70254_i) {
            return;
        }
        Vector3d m = this.func_213322_ci();
        this.func_70107_b(this.func_226277_ct_() + m.field_72450_a, this.func_226278_cu_() + m.field_72448_b, this.func_226281_cx_() + m.field_72449_c);
        this.func_234617_x_();
        Vector3d slowed = m.func_186678_a(this.func_70090_H() ? 0.6D : 0.99D);
        if (!this.func_189652_ae()) {
            slowed = slowed.func_72441_c(0.0D, -0.05D, 0.0D);
        }
        this.func_213317_d(slowed);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        Entity target = result.func_216348_a();
        float speed = (float) this.func_213322_ci().func_72433_c();
        int amount = MathHelper.func_76143_f(MathHelper.func_151237_a((double) speed * this.damage, 0.0D, 2.147483647E9D));
        if (this.critical) {
            amount += this.field_70146_Z.nextInt(amount / 2 + 2);
        }
        Entity shooter = this.func_234616_v_();
        DamageSource source = DamageSource.func_76353_a(this, shooter == null ? this : shooter);
        // Unlike vanilla, a burning arrow does not set the target on fire here.
        if (target.func_70097_a(source, (float) amount)) {
            if (target instanceof LivingEntity) {
                this.func_184548_a((LivingEntity) target);
            }
            if (target instanceof LivingEntity && this.knockbackStrength > 0) {
                Vector3d push = this.func_213322_ci().func_216372_d(1.0D, 0.0D, 1.0D).func_72432_b().func_186678_a((double) this.knockbackStrength * 0.6D);
                target.func_70024_g(push.field_72450_a, 0.1D, push.field_72449_c);
            }
            this.func_70106_y();
        } else {
            // Vanilla also drops a pickup-allowed arrow and removes it once the bounce leaves it
            // almost still; this stub only reverses it.
            this.func_213317_d(this.func_213322_ci().func_186678_a(-0.1D));
            this.field_70177_z += 180.0F;
        }
    }

    /** What the arrow does to a living thing it hurt, after the damage (a tipped arrow's effects). */
    protected void func_184548_a(LivingEntity living) {
    }

    @Override
    protected void func_230299_a_(BlockRayTraceResult result) {
        Vector3d at = result.func_216347_e();
        this.func_70107_b(at.field_72450_a, at.field_72448_b, at.field_72449_c);
        this.func_213317_d(Vector3d.field_186680_a);
        this.field_70254_i = true;
        this.critical = false;
    }

    @Override
    public void func_70100_b_(PlayerEntity player) {
        // Vanilla also waits for the shake counter to reach zero and plays the player's pickup
        // animation; this stub does neither.
        if (this.field_70170_p.field_72995_K || !this.field_70254_i) {
            return;
        }
        boolean take = this.field_70251_a == PickupStatus.ALLOWED && player.field_71071_by.func_70441_a(this.func_184550_j())
                || this.field_70251_a == PickupStatus.CREATIVE_ONLY && player.func_184812_l_();
        if (take) {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74780_a("damage", this.damage);
        // Ticks in ground and shake are not saved as they are in vanilla, so a reloaded stuck
        // arrow starts its 1200-tick count again.
        compound.func_74757_a("inGround", this.field_70254_i);
        compound.func_74757_a("crit", this.critical);
        compound.func_74774_a("pickup", (byte) this.field_70251_a.ordinal());
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        // Read even when the tag is absent, which gives 0, whereas vanilla keeps the default 2.0
        // unless a damage number is present.
        this.damage = compound.func_74769_h("damage");
        this.field_70254_i = compound.func_74767_n("inGround");
        this.critical = compound.func_74767_n("crit");
        this.field_70251_a = PickupStatus.values()[Math.min(compound.func_74771_c("pickup"), 2)];
    }

    public enum PickupStatus {
        DISALLOWED,
        ALLOWED,
        CREATIVE_ONLY
    }
}
