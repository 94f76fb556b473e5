// Stand-in for the host's ItemFishedEvent, written for this project; not the host's code.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.entity.projectile.FishingBobberEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when a player reels in a catch; cancelling it drops nothing. */
@Cancelable
public class ItemFishedEvent extends PlayerEvent {
    private final int rodDamage;

    public ItemFishedEvent(List<ItemStack> stacks, int rodDamage, FishingBobberEntity hook) {
        super(hook.func_234606_i_());
        this.rodDamage = rodDamage;
    }

    public int getRodDamage() {
        return rodDamage;
    }
}
