// Stand-in for the host class net.minecraft.world.gen.settings.StructureSeparationSettings, not its code.
package net.minecraft.world.gen.settings;

public class StructureSeparationSettings {
    private final int spacing;
    private final int separation;
    private final int salt;

    public StructureSeparationSettings(int spacing, int separation, int salt) {
        // Throws here; the game's constructor allows it, and only its codec rejects it.
        if (separation >= spacing) {
            throw new IllegalArgumentException("Spacing has to be larger than separation");
        }
        this.spacing = spacing;
        this.separation = separation;
        this.salt = salt;
    }

    public int func_236668_a_() {
        return spacing;
    }

    public int func_236671_b_() {
        return separation;
    }

    public int func_236673_c_() {
        return salt;
    }
}
