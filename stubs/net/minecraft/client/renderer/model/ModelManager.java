// Stand-in for the host class net.minecraft.client.renderer.model.ModelManager, not its code: no model
// file is read, so every model (each item's inventory model and each special model) bakes to a blank
// placeholder, as a missing model does; the mod's model events are posted around the bake.
package net.minecraft.client.renderer.model;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.texture.AtlasTexture;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.item.Item;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ModelManager {

    private final Map<ResourceLocation, IBakedModel> models = new HashMap<>();
    /**
     * The fallback has no quads, unlike the host's missing model, which draws a textured cube.
     */
    private final IBakedModel missing = new Blank(new ResourceLocation("missingno"));

    /** load and bake every model */
    public void load() {
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModelRegistryEvent());
        models.clear();
        // Only items and special models get entries; block state models never do, so looking one
        // up gives the blank fallback.
        for (Item item : ForgeRegistries.ITEMS) {
            ModelResourceLocation location = new ModelResourceLocation(item.getRegistryName(), "inventory");
            models.put(location, new Blank(location));
        }
        for (ResourceLocation location : ModelLoader.getSpecialModels()) {
            models.put(location, new Blank(location));
        }
        FMLJavaModLoadingContext.get().getModEventBus().post(new ModelBakeEvent(models));
    }

    public IBakedModel func_174953_a(ModelResourceLocation location) {
        return models.getOrDefault(location, missing);
    }

    /** a model with no quads */
    private static final class Blank implements IBakedModel {
        private final TextureAtlasSprite sprite;

        Blank(ResourceLocation location) {
            this.sprite = new TextureAtlasSprite(AtlasTexture.field_110575_b, location, 0.0F, 1.0F, 0.0F, 1.0F);
        }

        @Override
        public List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand) {
            return Collections.emptyList();
        }

        @Override
        public boolean func_177555_b() {
            return true;
        }

        @Override
        public boolean func_177556_c() {
            return false;
        }

        @Override
        public boolean func_188618_c() {
            return false;
        }

        @Override
        public TextureAtlasSprite func_177554_e() {
            return sprite;
        }

        @Override
        public ItemOverrideList func_188617_f() {
            return ItemOverrideList.field_188022_a;
        }
    }
}
