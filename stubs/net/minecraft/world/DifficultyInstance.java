// Stand-in for the host class net.minecraft.world.DifficultyInstance, not its code.
package net.minecraft.world;

import net.minecraft.util.math.MathHelper;

public class DifficultyInstance {
    private final Difficulty difficulty;
    private final float additionalDifficulty;

    /** Grows with the world's age and the time spent in the chunk, as the moon phase adds. */
    public DifficultyInstance(Difficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.difficulty = difficulty;
        if (difficulty == Difficulty.PEACEFUL) {
            this.additionalDifficulty = 0.0F;
        } else {
            boolean hard = difficulty == Difficulty.HARD;
            float f = 0.75F;
            float age = MathHelper.func_76131_a(((float) worldTime + -72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
            f += age;
            float g = 0.0F;
            g += MathHelper.func_76131_a((float) chunkInhabitedTime / 3600000.0F, 0.0F, 1.0F) * (hard ? 1.0F : 0.75F);
            g += MathHelper.func_76131_a(moonPhaseFactor * 0.25F, 0.0F, age);
            if (difficulty == Difficulty.EASY) {
                g *= 0.5F;
            }
            f += g;
            this.additionalDifficulty = (float) difficulty.func_151525_a() * f;
        }
    }

    public Difficulty func_176331_a() {
        return difficulty;
    }

    public float func_180168_b() {
        return additionalDifficulty;
    }
}
