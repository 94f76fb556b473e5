/*
 * Swaps the baked inventory model of the elegant_baloon item for a wrapper that shows a separate
 * model when the item is held in a hand. init first registers the in-hand model as a special model
 * so that it gets baked. onModelBakeEvent runs after baking, reads both baked models out of the
 * registry and stores the wrapper under the inventory key. Every view other than the hand views
 * delegates to the original inventory model.
 */
package org.obrotec.forestcraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.model.BakedQuad;
import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.ItemOverrideList;
import net.minecraft.client.renderer.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "forestcraft",bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class FCModels {

    @SubscribeEvent
    public static void init(ModelRegistryEvent modelRegistryEvent){
        // Without this registration the in-hand model is not baked, so addTridentLikeModel would
        // find no entry for it in the registry.
        ModelLoader.addSpecialModel(new ModelResourceLocation("forestcraft:elegant_baloon_in_hand","inventory"));
    }

    @SubscribeEvent
    public static void onModelBakeEvent(ModelBakeEvent event){
        Map<ResourceLocation, IBakedModel> map = event.getModelRegistry();
        addTridentLikeModel(map,"forestcraft:elegant_baloon","forestcraft:elegant_baloon_in_hand");
    }

    private static void addTridentLikeModel(Map<ResourceLocation, IBakedModel> map,String inventoryPath,String inHandPath) {
        ResourceLocation baloonModelInventory = new ModelResourceLocation(inventoryPath, "inventory");
        ResourceLocation baloonModelHand = new ModelResourceLocation(inHandPath, "inventory");
        // The original inventory model is read here, before the put below replaces its entry, so
        // the wrapper delegates to the real model and not to itself.
        IBakedModel baloonBakedModelDefault = map.get(baloonModelInventory);
        IBakedModel baloonBakedModelHand = map.get(baloonModelHand);
        IBakedModel baloonModelWrapper = new IBakedModel() {
            @Override
            public List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand) {
                return baloonBakedModelDefault.func_200117_a(state, side, rand);
            }

            @Override
            public boolean func_177555_b() {
                return baloonBakedModelDefault.func_177555_b();
            }

            @Override
            public boolean func_177556_c() {
                return baloonBakedModelDefault.func_177556_c();
            }

            // Unlike the other methods, this one does not delegate and always returns false.
            public boolean func_230044_c_() {
                return false;
            }

            @Override
            public boolean func_188618_c() {
                return baloonBakedModelDefault.func_188618_c();
            }

            @Override
            public TextureAtlasSprite func_177554_e() {
                return baloonBakedModelDefault.func_177554_e();
            }

            @Override
            public ItemOverrideList func_188617_f() {
                return baloonBakedModelDefault.func_188617_f();
            }

            public IBakedModel handlePerspective(ItemCameraTransforms.TransformType cameraTransformType, MatrixStack mat) {
                IBakedModel modelToUse = baloonBakedModelDefault;
                // Only the four hand transforms pick the in-hand model; GUI, ground, fixed, head
                // and any other transform keep the inventory model.
                if (cameraTransformType == ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND || cameraTransformType == ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND ||
                        cameraTransformType == ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND || cameraTransformType == ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND) {
                    modelToUse = baloonBakedModelHand;
                }
                // Forge applies the chosen model's own camera transforms and returns that model,
                // not the wrapper, to be rendered for this view.
                return ForgeHooksClient.handlePerspective(modelToUse, cameraTransformType, mat);
            }
        };
        // Only the inventory key is replaced; the in-hand entry stays in the map unchanged.
        map.put(baloonModelInventory, baloonModelWrapper);
    }
}
