// Stand-in for the host class net.minecraft.entity.monster.piglin.PiglinTasks: written for this mod's callers, not the host's code.
package net.minecraft.entity.monster.piglin;

import net.minecraft.entity.MobEntity;
import net.minecraft.entity.player.PlayerEntity;

/** What piglins do about players: they turn on a player who opens a guarded container near them. */
public class PiglinTasks {

    /** Piglins within 16 blocks (that see the player, if asked) take the player as their target. */
    public static void func_234478_a_(PlayerEntity player, boolean onlyIfSeen) {
        for (MobEntity mob : player.field_70170_p.func_217357_a(MobEntity.class, player.func_174813_aQ().func_186662_g(16.0D))) {
            if (isPiglin(mob) && (!onlyIfSeen || mob.func_70685_l(player)) && !player.func_184812_l_()) {
                mob.func_70624_b(player);
            }
        }
    }

    private static boolean isPiglin(MobEntity mob) {
        return mob.func_200600_R().getRegistryName() != null && mob.func_200600_R().getRegistryName().func_110623_a().startsWith("piglin");
    }
}
