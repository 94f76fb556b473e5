// Stand-in for the host class net.minecraft.particles.IParticleData, not its code.
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> func_197554_b();

    default String func_197555_a() {
        return String.valueOf(func_197554_b().getRegistryName());
    }
}
