// Stand-in for the host class net.minecraft.world.Explosion, not its code.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;

/**
 * An explosion: it hurts and pushes the entities near it by their distance, and breaks the blocks
 * within its reach whose resistance it overcomes.
 */
public class Explosion {
    private final World world;
    @Nullable
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean causesFire;
    private final Explosion.Mode mode;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean causesFire, Explosion.Mode mode) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.causesFire = causesFire;
        this.mode = mode;
    }

    /** Finds the blocks to break and hurts the entities in reach. */
    public void func_77278_a() {
        int r = MathHelper.func_76143_f(size);
        // Each cell within size gets its own random power; the game casts rays that resistant
        // blocks weaken, shielding the blocks behind them.
        for (int i = -r; i <= r; i++) {
            for (int j = -r; j <= r; j++) {
                for (int k = -r; k <= r; k++) {
                    double dist = Math.sqrt(i * i + j * j + k * k);
                    if (dist > size) {
                        continue;
                    }
                    BlockPos pos = new BlockPos(x + i, y + j, z + k);
                    BlockState state = world.func_180495_p(pos);
                    float power = size * (0.7F + world.field_73012_v.nextFloat() * 0.6F) - (float) dist * 0.75F;
                    if (!state.func_196958_f() && power > (state.func_177230_c().func_149638_a() + 0.3F) * 0.3F) {
                        affectedBlockPositions.add(pos);
                    }
                }
            }
        }
        float reach = size * 2.0F;
        AxisAlignedBB box = new AxisAlignedBB(x - reach - 1, y - reach - 1, z - reach - 1, x + reach + 1, y + reach + 1, z + reach + 1);
        Vector3d center = new Vector3d(x, y, z);
        for (Entity e : world.func_72839_b(exploder, box)) {
            double d = Math.sqrt(e.func_70092_e(x, y, z)) / reach;
            if (d > 1.0D) {
                continue;
            }
            double impact = 1.0D - d;
            // The game scales damage by how much of the entity the blast sees; here walls give no
            // shelter.
            e.func_70097_a(DamageSource.func_94539_a(this), (float) ((int) ((impact * impact + impact) / 2.0D * 7.0D * reach + 1.0D)));
            Vector3d push = e.func_213303_ch().func_178788_d(center).func_72432_b().func_186678_a(impact);
            e.func_213317_d(e.func_213322_ci().func_178787_e(push));
        }
    }

    /** Breaks the blocks found, dropping them, unless the mode spares blocks. */
    public void func_77279_a(boolean spawnParticles) {
        // causesFire and spawnParticles are ignored, and DESTROY drops nothing, where the game
        // drops each block with chance 1/size.
        if (mode == Explosion.Mode.NONE) {
            return;
        }
        for (BlockPos pos : affectedBlockPositions) {
            world.func_241212_a_(pos, mode == Explosion.Mode.BREAK, exploder, 512);
        }
    }

    @Nullable
    public Entity getExploder() {
        return exploder;
    }

    @Nullable
    public LivingEntity func_94613_c() {
        return exploder instanceof LivingEntity ? (LivingEntity) exploder : null;
    }

    public Vector3d getPosition() {
        return new Vector3d(x, y, z);
    }

    public enum Mode {
        NONE,
        BREAK,
        DESTROY
    }
}
