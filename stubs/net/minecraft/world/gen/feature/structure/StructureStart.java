// Stand-in for the host class net.minecraft.world.gen.feature.structure.StructureStart, not its code.
package net.minecraft.world.gen.feature.structure;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.DynamicRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.template.TemplateManager;

/** The start of a structure in a chunk: its pieces and the box round them. */
public abstract class StructureStart<C extends IFeatureConfig> {
    protected final List<StructurePiece> field_75075_a = new ArrayList<>();
    protected MutableBoundingBox field_75074_b;
    private final Structure<C> structure;
    private final int chunkX;
    private final int chunkZ;
    private final int references;
    private final long seed;

    public StructureStart(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed) {
        this.structure = structure;
        this.chunkX = chunkX;
        this.chunkZ = chunkZ;
        this.references = references;
        this.seed = seed;
        this.field_75074_b = box;
    }

    public abstract void func_230364_a_(DynamicRegistries registries, ChunkGenerator generator, TemplateManager templates, int chunkX, int chunkZ, Biome biome, C config);

    /** Sets the box to the union of the pieces' boxes. */
    protected void func_202500_a() {
        MutableBoundingBox box = MutableBoundingBox.func_78887_a();
        for (StructurePiece piece : field_75075_a) {
            box.func_78888_b(piece.func_74874_b());
        }
        this.field_75074_b = box;
    }

    public MutableBoundingBox func_75071_a() {
        return field_75074_b;
    }
}
