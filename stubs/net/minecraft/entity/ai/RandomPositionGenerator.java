// Stand-in for the host class net.minecraft.entity.ai.RandomPositionGenerator: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;

/**
 * Picks random spots for a creature to go to: within xz blocks sideways and y blocks up or down,
 * not inside a solid block and (but for swimmers) on ground it can stand on, best by the
 * creature's liking of the spot; optionally towards or away from a point, or on dry land.
 */
public class RandomPositionGenerator {

    public static Vector3d func_75463_a(CreatureEntity creature, int xz, int y) {
        return find(creature, xz, y, null, false);
    }

    /** A spot on dry land. */
    public static Vector3d func_191377_b(CreatureEntity creature, int xz, int y) {
        return find(creature, xz, y, null, true);
    }

    /** A spot on the side of the creature that faces the target. */
    public static Vector3d func_75464_a(CreatureEntity creature, int xz, int y, Vector3d target) {
        return find(creature, xz, y, target.func_178788_d(creature.func_213303_ch()), false);
    }

    /** A spot on the side of the creature away from the point. */
    public static Vector3d func_75461_b(CreatureEntity creature, int xz, int y, Vector3d from) {
        return find(creature, xz, y, creature.func_213303_ch().func_178788_d(from), false);
    }

    private static Vector3d find(CreatureEntity creature, int xz, int y, Vector3d direction, boolean dryOnly) {
        Random random = creature.func_70681_au();
        BlockPos origin = creature.func_233580_cy_();
        BlockPos best = null;
        float bestWeight = -Float.MAX_VALUE;
        for (int i = 0; i < 10; ++i) {
            int dx = random.nextInt(2 * xz + 1) - xz;
            int dy = random.nextInt(2 * y + 1) - y;
            int dz = random.nextInt(2 * xz + 1) - xz;
            if (direction != null && (double) dx * direction.field_72450_a + (double) dz * direction.field_72449_c < 0.0D) {
                continue;
            }
            BlockPos pos = origin.func_177982_a(dx, dy, dz);
            if (creature.field_70170_p.func_180495_p(pos).func_185904_a().func_76230_c()) {
                continue;
            }
            if (!(creature.func_70661_as() instanceof SwimmerPathNavigator) && !creature.field_70170_p.func_180495_p(pos.func_177977_b()).func_185904_a().func_76230_c()) {
                continue;
            }
            if (dryOnly && creature.field_70170_p.func_204610_c(pos).func_206884_a(FluidTags.field_206959_a)) {
                continue;
            }
            float weight = creature.func_180484_a(pos);
            if (weight > bestWeight) {
                bestWeight = weight;
                best = pos;
            }
        }
        return best == null ? null : new Vector3d(best.func_177958_n() + 0.5D, best.func_177956_o(), best.func_177952_p() + 0.5D);
    }
}
