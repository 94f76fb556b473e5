// Stand-in for the host class net.minecraft.entity.ai.controller.JumpController: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

/** Passes a jump request to the mob on its next tick. */
public class JumpController {
    private final MobEntity mob;
    protected boolean field_75662_b;

    public JumpController(MobEntity mob) {
        this.mob = mob;
    }

    public void func_75660_a() {
        this.field_75662_b = true;
    }

    public void func_75661_b() {
        this.mob.func_70637_d(this.field_75662_b);
        this.field_75662_b = false;
    }
}
