// Stand-in for the host class net.minecraft.entity.AgeableEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/** A creature with an age: below zero it is a child and grows up as the age counts to zero. */
public abstract class AgeableEntity extends CreatureEntity {
    private static final DataParameter<Boolean> BABY = EntityDataManager.func_187226_a(AgeableEntity.class, DataSerializers.field_187198_h);
    protected int field_175504_a;

    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
        super(type, world);
    }

    /** Makes the young of this entity and a mate; null when they have none. */
    public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(BABY, false);
    }

    public int func_70874_b() {
        return this.field_70170_p.field_72995_K ? (this.isBabyFlag() ? -1 : 1) : this.field_175504_a;
    }

    private boolean isBabyFlag() {
        return this.field_70180_af.func_187225_a(BABY);
    }

    public void func_70873_a(int age) {
        int old = this.field_175504_a;
        this.field_175504_a = age;
        if (old < 0 && age >= 0 || old >= 0 && age < 0) {
            this.field_70180_af.func_187227_b(BABY, age < 0);
            this.func_175500_n();
        }
    }

    /** Moves the age on by the given seconds towards grown up. */
    public void func_175501_a(int growthSeconds, boolean updateForcedAge) {
        int age = this.func_70874_b();
        age += growthSeconds * 20;
        if (age > 0) {
            age = 0;
        }
        this.func_70873_a(age);
    }

    public void func_82227_f(boolean child) {
        this.func_70873_a(child ? -24000 : 0);
    }

    @Override
    public boolean func_70631_g_() {
        return this.func_70874_b() < 0;
    }

    /** Called when the entity grows up or becomes a child. */
    protected void func_175500_n() {
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (this.func_70089_S() && !this.field_70170_p.field_72995_K) {
            int age = this.func_70874_b();
            if (age < 0) {
                this.func_70873_a(age + 1);
            } else if (age > 0) {
                this.func_70873_a(age - 1);
            }
        }
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        compound.func_74768_a("Age", this.func_70874_b());
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.func_70873_a(compound.func_74762_e("Age"));
    }
}
