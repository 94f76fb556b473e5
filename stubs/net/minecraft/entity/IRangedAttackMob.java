// Stand-in for the host interface net.minecraft.entity.IRangedAttackMob: written for this mod's callers, not the host's code.
package net.minecraft.entity;

public interface IRangedAttackMob {
    void func_82196_d(LivingEntity target, float distanceFactor);
}
