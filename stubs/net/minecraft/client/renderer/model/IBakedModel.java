// Stand-in for the host interface net.minecraft.client.renderer.model.IBakedModel, not its code: a
// baked model; handlePerspective is Forge's extension of it.
package net.minecraft.client.renderer.model;

import java.util.List;
import java.util.Random;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.block.BlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.Direction;
import net.minecraftforge.client.ForgeHooksClient;

public interface IBakedModel {

    /** the quads of a face, or the unculled ones for a null side */
    List<BakedQuad> func_200117_a(BlockState state, Direction side, Random rand);

    /** ambient occlusion */
    boolean func_177555_b();

    /** 3D in the GUI */
    boolean func_177556_c();

    /** drawn by a built-in renderer */
    boolean func_188618_c();

    /** the particle sprite */
    TextureAtlasSprite func_177554_e();

    ItemOverrideList func_188617_f();

    /** the model to draw for a view, its transform applied to the stack */
    default IBakedModel handlePerspective(ItemCameraTransforms.TransformType cameraTransformType, MatrixStack mat) {
        return ForgeHooksClient.handlePerspective(this, cameraTransformType, mat);
    }
}
