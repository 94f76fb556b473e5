// Stand-in for the host class net.minecraft.world.gen.feature.structure.Structure, not its code.
package net.minecraft.world.gen.feature.structure;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.mojang.serialization.Codec;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.StructureFeature;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Structure<C extends IFeatureConfig> extends ForgeRegistryEntry<Structure<?>> {
    /** Each structure by its name, as the world's structure data names them. */
    public static final BiMap<String, Structure<?>> field_236365_a_ = HashBiMap.create();
    private final Codec<C> codec;

    public Structure(Codec<C> codec) {
        this.codec = codec;
    }

    public GenerationStage.Decoration func_236396_f_() {
        return GenerationStage.Decoration.SURFACE_STRUCTURES;
    }

    public StructureFeature<C, Structure<C>> func_236391_a_(C config) {
        return new StructureFeature<>(this, config);
    }

    public abstract Structure.IStartFactory<C> func_236388_a_();

    /** Makes the start of the structure in a chunk. */
    public interface IStartFactory<C extends IFeatureConfig> {
        StructureStart<C> create(Structure<C> structure, int chunkX, int chunkZ, MutableBoundingBox box, int references, long seed);
    }
}
