// Stand-in for the host class net.minecraft.entity.item.ItemEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;

/** An item stack lying in the world: falls, can be picked up by a player once its delay is over, despawns after five minutes. */
public class ItemEntity extends Entity {
    private static final DataParameter<ItemStack> ITEM = EntityDataManager.func_187226_a(ItemEntity.class, DataSerializers.field_187196_f);
    public int field_70292_b;
    private int pickupDelay;
    private int health = 5;
    public int lifespan = 6000;

    public ItemEntity(EntityType<? extends ItemEntity> type, World world) {
        super(type, world);
        this.field_70177_z = this.field_70146_Z.nextFloat() * 360.0F;
    }

    public ItemEntity(World world, double x, double y, double z) {
        this(EntityType.field_200765_E, world);
        this.func_70107_b(x, y, z);
        this.func_213293_j(this.field_70146_Z.nextDouble() * 0.2D - 0.1D, 0.2D, this.field_70146_Z.nextDouble() * 0.2D - 0.1D);
    }

    public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
        this(world, x, y, z);
        this.func_92058_a(stack);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_187214_a(ITEM, ItemStack.field_190927_a);
    }

    public ItemStack func_92059_d() {
        return this.field_70180_af.func_187225_a(ITEM);
    }

    public void func_92058_a(ItemStack stack) {
        this.field_70180_af.func_187227_b(ITEM, stack);
    }

    public void func_174869_p() {
        this.pickupDelay = 10;
    }

    public void func_174868_q() {
        this.pickupDelay = 0;
    }

    public void func_174871_r() {
        this.pickupDelay = 32767;
    }

    public void func_174867_a(int ticks) {
        this.pickupDelay = ticks;
    }

    public boolean func_174874_s() {
        return this.pickupDelay > 0;
    }

    @Override
    public void func_70071_h_() {
        if (this.func_92059_d().func_190926_b()) {
            this.func_70106_y();
            return;
        }
        super.func_70071_h_();
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) {
            --this.pickupDelay;
        }
        if (!this.func_189652_ae()) {
            this.func_213317_d(this.func_213322_ci().func_72441_c(0.0D, -0.04D, 0.0D));
        }
        // Neither merges with nearby item stacks nor floats in water, whereas Minecraft's tick
        // does both.
        this.func_213315_a(MoverType.SELF, this.func_213322_ci());
        double friction = this.field_70122_E ? 0.588D : 0.98D;
        Vector3d m = this.func_213322_ci();
        this.func_213293_j(m.field_72450_a * friction, m.field_72448_b * 0.98D, m.field_72449_c * friction);
        // Age always counts up here, whereas Minecraft leaves an age of -32768 frozen so such an
        // item never despawns.
        ++this.field_70292_b;
        if (!this.field_70170_p.field_72995_K && this.field_70292_b >= this.lifespan) {
            this.func_70106_y();
        }
    }

    /** A player touching the item takes as much of it as fits in the inventory. */
    @Override
    public void func_70100_b_(PlayerEntity player) {
        // There is no owner check or Forge pickup event here, whereas with Forge only the owner
        // may take a thrown stack until its last 10 seconds, and the event can cancel the pickup.
        if (this.field_70170_p.field_72995_K || this.pickupDelay > 0) {
            return;
        }
        ItemStack stack = this.func_92059_d();
        int before = stack.func_190916_E();
        if (player.field_71071_by.func_70441_a(stack) || stack.func_190916_E() < before) {
            if (stack.func_190926_b()) {
                this.func_70106_y();
            } else {
                this.func_92058_a(stack);
            }
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (this.func_180431_b(source) || this.field_70170_p.field_72995_K) {
            return false;
        }
        // Minecraft also ignores explosion damage to a nether star item, but this stub has no such
        // case.
        if (source.func_76347_k() && this.func_230279_az_()) {
            return false;
        }
        this.health = (int) ((float) this.health - amount);
        if (this.health <= 0) {
            this.func_70106_y();
        }
        return true;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        compound.func_74777_a("Health", (short) this.health);
        compound.func_74777_a("Age", (short) this.field_70292_b);
        compound.func_74777_a("PickupDelay", (short) this.pickupDelay);
        compound.func_74768_a("Lifespan", this.lifespan);
        if (!this.func_92059_d().func_190926_b()) {
            compound.func_218657_a("Item", this.func_92059_d().func_77955_b(new CompoundNBT()));
        }
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        this.health = compound.func_74765_d("Health");
        this.field_70292_b = compound.func_74765_d("Age");
        if (compound.func_74764_b("PickupDelay")) {
            this.pickupDelay = compound.func_74765_d("PickupDelay");
        }
        if (compound.func_74764_b("Lifespan")) {
            this.lifespan = compound.func_74762_e("Lifespan");
        }
        this.func_92058_a(ItemStack.func_199557_a(compound.func_74775_l("Item")));
        if (this.func_92059_d().func_190926_b()) {
            this.func_70106_y();
        }
    }
}
