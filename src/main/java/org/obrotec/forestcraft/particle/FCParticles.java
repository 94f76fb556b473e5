/*
 * Declares four particle types in a DeferredRegister for the forestcraft namespace, each as
 * forestcraft:<name>; the RegistryObjects resolve only after PARTICLES is attached to the mod
 * event bus and the particle registry event has run.
 */
package org.obrotec.forestcraft.particle;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class FCParticles {

    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "forestcraft");

    /**
     * The false argument is alwaysShow, so these particles are not forced to render.
     */
    public static final RegistryObject<BasicParticleType> DANDELION_SEED = PARTICLES.register("dandelion_seed", () -> new BasicParticleType(false));
    public static final RegistryObject<BasicParticleType> ELECTRO = PARTICLES.register("electro", () -> new BasicParticleType(false));
    public static final RegistryObject<BasicParticleType> SLEEPING = PARTICLES.register("sleeping", () -> new BasicParticleType(false));
    public static final RegistryObject<BasicParticleType> SPORE = PARTICLES.register("spore", () -> new BasicParticleType(false));

}
