// Stand-in for the host class net.minecraft.pathfinding.PathNavigator: written for this mod's callers, not the host's code.
package net.minecraft.pathfinding;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/**
 * Leads a mob to a spot. The stand-in has no path search: it heads straight for the spot through
 * the mob's movement controller, and gives up when it gets there or stops making headway.
 */
public abstract class PathNavigator {
    protected final MobEntity field_75515_a;
    protected final World field_75513_b;
    protected double field_75511_d;
    private Vector3d target;
    private Entity targetEntity;
    private int ticks;
    private int lastProgressTick;
    private double bestDistSq;

    public PathNavigator(MobEntity mob, World world) {
        this.field_75515_a = mob;
        this.field_75513_b = world;
    }

    /** Whether the navigator accepts this spot as a goal. */
    boolean canReach(double x, double y, double z) {
        // Only checks that the block at the spot lets mobs through; the game instead looks for a
        // path and fails when none is found.
        return !this.field_75513_b.func_180495_p(new BlockPos(x, y, z)).func_185904_a().func_76230_c();
    }

    public boolean func_75492_a(double x, double y, double z, double speed) {
        if (!this.canReach(x, y, z)) {
            return false;
        }
        this.target = new Vector3d(x, y, z);
        this.targetEntity = null;
        this.field_75511_d = speed;
        this.lastProgressTick = this.ticks;
        this.bestDistSq = Double.MAX_VALUE;
        return true;
    }

    public boolean func_75497_a(Entity entity, double speed) {
        boolean ok = this.func_75492_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(), speed);
        if (ok) {
            this.targetEntity = entity;
        }
        return ok;
    }

    public void func_75489_a(double speed) {
        this.field_75511_d = speed;
    }

    public boolean func_75500_f() {
        return this.target == null;
    }

    public void func_75499_g() {
        this.target = null;
        this.targetEntity = null;
    }

    public BlockPos func_241787_h_() {
        return this.target == null ? null : new BlockPos(this.target);
    }

    /** Whether the mob counts as having arrived. */
    boolean arrived(double dx, double dy, double dz) {
        double reach = Math.max(0.5D, this.field_75515_a.func_213311_cf() / 2.0D);
        return dx * dx + dz * dz < reach * reach && Math.abs(dy) < 1.5D;
    }

    public void func_75501_e() {
        ++this.ticks;
        if (this.target == null) {
            return;
        }
        if (this.targetEntity != null) {
            if (!this.targetEntity.func_70089_S()) {
                this.func_75499_g();
                return;
            }
            // Follows the entity's current position each tick; the game's navigator keeps the path
            // found when the move began.
            this.target = this.targetEntity.func_213303_ch();
        }
        double dx = this.target.field_72450_a - this.field_75515_a.func_226277_ct_();
        double dy = this.target.field_72448_b - this.field_75515_a.func_226278_cu_();
        double dz = this.target.field_72449_c - this.field_75515_a.func_226281_cx_();
        if (this.arrived(dx, dy, dz)) {
            this.func_75499_g();
            return;
        }
        double distSq = dx * dx + dy * dy + dz * dz;
        if (distSq < this.bestDistSq - 0.01D) {
            this.bestDistSq = distSq;
            this.lastProgressTick = this.ticks;
        } else if (this.ticks - this.lastProgressTick > 100) {
            this.func_75499_g();
            return;
        }
        this.field_75515_a.func_70605_aq().func_75642_a(this.target.field_72450_a, this.target.field_72448_b, this.target.field_72449_c, this.field_75511_d);
    }
}
