// Stand-in for the host class net.minecraftforge.client.model.ModelLoader, not its code: keeps the
// models a mod asks to bake beside those its items and blocks name.
package net.minecraftforge.client.model;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public class ModelLoader {

    private static final Set<ResourceLocation> SPECIAL_MODELS = new LinkedHashSet<>();

    public static void addSpecialModel(ResourceLocation location) {
        SPECIAL_MODELS.add(location);
    }

    public static Set<ResourceLocation> getSpecialModels() {
        return SPECIAL_MODELS;
    }
}
