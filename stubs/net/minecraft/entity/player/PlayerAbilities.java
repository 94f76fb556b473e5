// Stand-in for the host class net.minecraft.entity.player.PlayerAbilities: written for this mod's callers, not the host's code.
package net.minecraft.entity.player;

import net.minecraft.nbt.CompoundNBT;

/** What a player may do: take damage, fly, build; creative mode. */
public class PlayerAbilities {
    public boolean field_75102_a;
    public boolean field_75100_b;
    public boolean field_75101_c;
    public boolean field_75098_d;
    public boolean field_75099_e = true;
    private float flySpeed = 0.05F;
    private float walkSpeed = 0.1F;

    public void func_75091_a(CompoundNBT compound) {
        CompoundNBT tag = new CompoundNBT();
        tag.func_74757_a("invulnerable", this.field_75102_a);
        tag.func_74757_a("flying", this.field_75100_b);
        tag.func_74757_a("mayfly", this.field_75101_c);
        tag.func_74757_a("instabuild", this.field_75098_d);
        tag.func_74757_a("mayBuild", this.field_75099_e);
        tag.func_74776_a("flySpeed", this.flySpeed);
        tag.func_74776_a("walkSpeed", this.walkSpeed);
        compound.func_218657_a("abilities", tag);
    }

    public void func_75095_b(CompoundNBT compound) {
        if (compound.func_150297_b("abilities", 10)) {
            CompoundNBT tag = compound.func_74775_l("abilities");
            this.field_75102_a = tag.func_74767_n("invulnerable");
            this.field_75100_b = tag.func_74767_n("flying");
            this.field_75101_c = tag.func_74767_n("mayfly");
            this.field_75098_d = tag.func_74767_n("instabuild");
            if (tag.func_150297_b("flySpeed", 99)) {
                this.flySpeed = tag.func_74760_g("flySpeed");
                this.walkSpeed = tag.func_74760_g("walkSpeed");
            }
            if (tag.func_150297_b("mayBuild", 1)) {
                this.field_75099_e = tag.func_74767_n("mayBuild");
            }
        }
    }

    public float func_75093_a() {
        return this.flySpeed;
    }

    public float func_75094_b() {
        return this.walkSpeed;
    }
}
