// Stand-in for the host interface net.minecraft.entity.ILivingEntityData: written for this mod's callers, not the host's code.
package net.minecraft.entity;

/** Data handed from one spawned entity of a group to the next. */
public interface ILivingEntityData {
}
