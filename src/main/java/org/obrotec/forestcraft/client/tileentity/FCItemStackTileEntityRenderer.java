/*
 * Draws items whose models use a built-in renderer, choosing a drawing path by item. One chest
 * renderer with a dummy tile entity, one shield model and one balloon model are reused across all
 * calls. Items that match none of the cases draw nothing.
 */
package org.obrotec.forestcraft.client.tileentity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.model.ShieldModel;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.RenderMaterial;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.blocks.FCBlocks;
import org.obrotec.forestcraft.client.FCTextures;
import org.obrotec.forestcraft.client.entity.model.ElegantBaloonModel;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.tileentity.TileEntityAncientChest;

@OnlyIn(Dist.CLIENT)
public class FCItemStackTileEntityRenderer extends ItemStackTileEntityRenderer {


    /**
     * The dummy tile entity is never placed in a world. It only gives the chest renderer something
     * to draw, so every chest item is drawn the same whatever the stack holds.
     */
    private TileEntityAncientChest ancientChestDummy = new TileEntityAncientChest();
    private AncientChestRenderer ancientChestRenderer = new AncientChestRenderer();

    private final ShieldModel modelShield = new ShieldModel();
    private ElegantBaloonModel model = new ElegantBaloonModel();

    /**
     * Block items are checked first, and for them only the chest block is handled. Other items are
     * compared against the registered item instances.
     */
    @Override
    public void func_239207_a_(ItemStack stack, ItemCameraTransforms.TransformType transformType, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, int packedOverlay) {
        if (stack.func_77973_b() instanceof BlockItem) {
            Block block = ((BlockItem)stack.func_77973_b()).func_179223_d();
            if (block.equals(FCBlocks.ANCIENT_CHEST.get())){
                this.ancientChestRenderer.func_225616_a_(this.ancientChestDummy,0f,matrixStack,buffer,packedLight,packedOverlay);
            }
        }else if(stack.func_77973_b().equals(FCItems.HONEY_KEEPER.get())){
            renderShield(matrixStack,buffer,packedLight,packedOverlay,stack,FCTextures.LOCATION_HONEY_KEEPER);
        }else if(stack.func_77973_b().equals(FCItems.ANCIENT_RUNESTONE_SHIELD.get())){
            renderShield(matrixStack, buffer, packedLight, packedOverlay,stack, FCTextures.LOCATION_ANCIENT_RUNESTONE_SHIELD);
        }else if(stack.func_77973_b().equals(FCItems.ELEGANT_BALOON.get())){
            matrixStack.func_227860_a_();
                // Flipping Y and then translating by -1.5 in the flipped space moves the model 1.5
                // units up in the item's original space.
                matrixStack.func_227862_a_(1.0f,-1.0f,1.0f);
                matrixStack.func_227861_a_(0.0D,-1.5D,0.0D);
                RenderMaterial rendermaterial = FCTextures.LOCATION_ELEGANT_BALOON;
                // The builder wraps the buffer with the material's sprite so the model's UVs map
                // into that atlas region, and it passes the stack's foil flag to choose the glint
                // layer.
                IVertexBuilder ivertexbuilder = rendermaterial.func_229314_c_().func_229230_a_(ItemRenderer.func_239391_c_(buffer, this.model.func_228282_a_(rendermaterial.func_229310_a_()), true, stack.func_77962_s()));
                this.model.func_225598_a_(matrixStack,ivertexbuilder,packedLight,packedOverlay,1.0f,1.0f,1.0f,1.0f);
            matrixStack.func_227865_b_();
        }
    }

    /**
     * Used for both shields, which differ only in texture. Scaling by (1,-1,-1) flips Y and Z
     * before both model parts are drawn with one builder in opaque white, and the push and pop
     * keep the flip from reaching later draws.
     */
    private void renderShield(MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, int packedOverlay,ItemStack stack,RenderMaterial material){
        matrixStack.func_227860_a_();
        matrixStack.func_227862_a_(1.0f, -1.0f, -1.0f);
        IVertexBuilder ivertexbuilder4 = material.func_229314_c_().func_229230_a_(ItemRenderer.func_239391_c_(buffer, this.modelShield.func_228282_a_(material.func_229310_a_()), true, stack.func_77962_s()));
        this.modelShield.func_228294_b_().func_228309_a_(matrixStack, ivertexbuilder4, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        this.modelShield.func_228293_a_().func_228309_a_(matrixStack, ivertexbuilder4, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        matrixStack.func_227865_b_();
    }

}
