// Stand-in for the host class net.minecraft.util.SoundEvents, not its code.
package net.minecraft.util;

/** The vanilla sounds the mod names, by field. */
public class SoundEvents {
    public static final SoundEvent field_187524_aN = register("field_187524_aN");
    public static final SoundEvent field_203253_U = register("field_203253_U");
    public static final SoundEvent field_187529_aS = register("field_187529_aS");
    public static final SoundEvent field_187530_aT = register("field_187530_aT");
    public static final SoundEvent field_187531_aU = register("field_187531_aU");
    public static final SoundEvent field_187534_aX = register("field_187534_aX");
    public static final SoundEvent field_187539_bB = register("field_187539_bB");
    public static final SoundEvent field_187543_bD = register("field_187543_bD");
    public static final SoundEvent field_187571_bR = register("field_187571_bR");
    public static final SoundEvent field_187581_bW = register("field_187581_bW");
    public static final SoundEvent field_187606_E = register("field_187606_E");
    public static final SoundEvent field_187608_cH = register("field_187608_cH");
    public static final SoundEvent field_187609_F = register("field_187609_F");
    public static final SoundEvent field_187611_cI = register("field_187611_cI");
    public static final SoundEvent field_187612_G = register("field_187612_G");
    public static final SoundEvent field_187630_M = register("field_187630_M");
    public static final SoundEvent field_187649_bu = register("field_187649_bu");
    public static final SoundEvent field_187664_bz = register("field_187664_bz");
    public static final SoundEvent field_187682_dG = register("field_187682_dG");
    public static final SoundEvent field_187692_g = register("field_187692_g");
    public static final SoundEvent field_187693_cj = register("field_187693_cj");
    public static final SoundEvent field_187728_s = register("field_187728_s");
    public static final SoundEvent field_187730_dW = register("field_187730_dW");
    public static final SoundEvent field_187737_v = register("field_187737_v");
    public static final SoundEvent field_187739_dZ = register("field_187739_dZ");
    public static final SoundEvent field_187752_dd = register("field_187752_dd");
    public static final SoundEvent field_187769_eM = register("field_187769_eM");
    public static final SoundEvent field_187797_fA = register("field_187797_fA");
    public static final SoundEvent field_187819_fL = register("field_187819_fL");
    public static final SoundEvent field_187859_gF = register("field_187859_gF");
    public static final SoundEvent field_187861_gG = register("field_187861_gG");
    public static final SoundEvent field_187909_gi = register("field_187909_gi");
    public static final SoundEvent field_187922_gv = register("field_187922_gv");
    public static final SoundEvent field_187925_gy = register("field_187925_gy");
    public static final SoundEvent field_193780_J = register("field_193780_J");
    public static final SoundEvent field_193782_bq = register("field_193782_bq");
    public static final SoundEvent field_193784_dd = register("field_193784_dd");
    public static final SoundEvent field_204326_e = register("field_204326_e");
    public static final SoundEvent field_205209_aZ = register("field_205209_aZ");
    public static final SoundEvent field_205212_bc = register("field_205212_bc");
    public static final SoundEvent field_206944_gn = register("field_206944_gn");
    public static final SoundEvent field_211414_dn = register("field_211414_dn");
    public static final SoundEvent field_219693_lB = register("field_219693_lB");
    public static final SoundEvent field_226141_eV_ = register("field_226141_eV_");
    public static final SoundEvent field_187537_bA = register("field_187537_bA");

    /**
     * Each sound here takes its field name as its path under minecraft and joins no registry,
     * while vanilla registers each sound under its real sound id.
     */
    private static SoundEvent register(String name) {
        SoundEvent event = new SoundEvent(new ResourceLocation("minecraft", name));
        event.setRegistryName(new ResourceLocation("minecraft", name));
        return event;
    }
}
