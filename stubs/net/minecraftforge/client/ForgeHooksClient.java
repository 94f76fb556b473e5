// Stand-in for the host class net.minecraftforge.client.ForgeHooksClient, not its code.
package net.minecraftforge.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.model.IBakedModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;

public class ForgeHooksClient {

    /** the model for a view; the placeholder models carry no camera transform to apply */
    public static IBakedModel handlePerspective(IBakedModel model, ItemCameraTransforms.TransformType type, MatrixStack mat) {
        return model;
    }
}
