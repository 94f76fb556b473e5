// Stand-in for the host class net.minecraft.world.gen.feature.structure.StructurePiece, not its code.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.util.math.MutableBoundingBox;

public abstract class StructurePiece {
    protected MutableBoundingBox field_74887_e;

    public MutableBoundingBox func_74874_b() {
        return field_74887_e;
    }
}
