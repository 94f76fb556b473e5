// Stand-in for the host class net.minecraft.particles.RedstoneParticleData, not its code.
package net.minecraft.particles;

/**
 * Parameter text here lacks the four values, unlike the game's.
 */
public class RedstoneParticleData implements IParticleData {
    private final float red;
    private final float green;
    private final float blue;
    private final float alpha;

    public RedstoneParticleData(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = Math.max(0.01F, Math.min(4.0F, alpha));
    }

    @Override
    public ParticleType<RedstoneParticleData> func_197554_b() {
        return ParticleTypes.field_197619_l;
    }

    public float func_197564_d() {
        return red;
    }

    public float func_197562_e() {
        return green;
    }

    public float func_197563_f() {
        return blue;
    }

    public float func_197561_g() {
        return alpha;
    }
}
