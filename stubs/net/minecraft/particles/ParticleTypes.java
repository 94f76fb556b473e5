// Stand-in for the host class net.minecraft.particles.ParticleTypes, not its code.
package net.minecraft.particles;

import net.minecraft.util.ResourceLocation;

/** The vanilla particle types the mod names, by field. */
public class ParticleTypes {
    public static final ParticleType<BlockParticleData> field_197611_d = register("field_197611_d", new ParticleType<>(false));
    public static final ParticleType<ItemParticleData> field_197591_B = register("field_197591_B", new ParticleType<>(false));
    public static final ParticleType<RedstoneParticleData> field_197619_l = register("field_197619_l", new ParticleType<>(false));
    public static final BasicParticleType field_197595_F = register("field_197595_F", new BasicParticleType(false));
    public static final BasicParticleType field_197597_H = register("field_197597_H", new BasicParticleType(false));
    public static final BasicParticleType field_197598_I = register("field_197598_I", new BasicParticleType(false));
    public static final BasicParticleType field_197599_J = register("field_197599_J", new BasicParticleType(false));
    public static final BasicParticleType field_197603_N = register("field_197603_N", new BasicParticleType(false));
    public static final BasicParticleType field_197607_R = register("field_197607_R", new BasicParticleType(false));
    public static final BasicParticleType field_197612_e = register("field_197612_e", new BasicParticleType(false));
    public static final BasicParticleType field_197624_q = register("field_197624_q", new BasicParticleType(false));
    public static final BasicParticleType field_197627_t = register("field_197627_t", new BasicParticleType(false));
    public static final BasicParticleType field_197630_w = register("field_197630_w", new BasicParticleType(false));
    public static final BasicParticleType field_203217_T = register("field_203217_T", new BasicParticleType(false));
    public static final BasicParticleType field_218419_B = register("field_218419_B", new BasicParticleType(false));
    public static final BasicParticleType field_218422_X = register("field_218422_X", new BasicParticleType(false));
    public static final BasicParticleType field_218425_n = register("field_218425_n", new BasicParticleType(false));
    public static final BasicParticleType field_229429_ai_ = register("field_229429_ai_", new BasicParticleType(false));

    /**
     * Only sets the name, using the field name as the path, so names differ from the game's;
     * unlike the game, nothing is added to a particle registry.
     */
    private static <T extends ParticleType<?>> T register(String name, T type) {
        type.setRegistryName(new ResourceLocation("minecraft", name));
        return type;
    }
}
