/*
 * Draws the air sucker mob with a fixed texture and an extra eyes layer, and tilts its model each
 * frame from angle fields on the entity. The constructor sets the model, shadow and layer;
 * func_225621_a_ builds the pose on the matrix stack; func_77044_a supplies an interpolated
 * animation value.
 */
package org.obrotec.forestcraft.client.entity.render;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.entity.model.AirSuckerEyesLayer;
import org.obrotec.forestcraft.client.entity.model.AirSuckerModel;
import org.obrotec.forestcraft.entities.EntityAirSucker;

@OnlyIn(Dist.CLIENT)
public class AirSuckerRenderer extends MobRenderer<EntityAirSucker, AirSuckerModel> {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/entity/air_sucker.png");

    public AirSuckerRenderer(EntityRendererManager renderManagerIn) {
        // 0.75F is the shadow radius handed to MobRenderer.
        super(renderManagerIn, new AirSuckerModel(), 0.75F);
        this.func_177094_a(new AirSuckerEyesLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(EntityAirSucker entity){
        return TEXTURE;
    }

    @Override
    protected void func_225621_a_(EntityAirSucker entityLiving, MatrixStack matrixStackIn, float ageInTicks, float rotationYaw, float partialTicks) {
        // While isSucked is true nothing is applied, so the stack keeps whatever transforms it
        // already holds.
        if (!entityLiving.isSucked()) {
            // f and f1 mix the previous and current field values by partialTicks, so the tilt
            // moves smoothly between ticks.
            float f = MathHelper.func_219799_g(partialTicks, entityLiving.field_70862_e, entityLiving.field_70861_d);
            float f1 = MathHelper.func_219799_g(partialTicks, entityLiving.field_70860_g, entityLiving.field_70859_f);
            matrixStackIn.func_227861_a_(0.0D, (double) 0.5F, 0.0D);
            // Order matters: lift 0.5, turn by 180 minus the yaw (yaw 30 gives 150 degrees), tilt
            // by f, turn by f1, then drop 1.2, so the rotations pivot at height 0.5.
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0F - rotationYaw));
            matrixStackIn.func_227863_a_(Vector3f.field_229179_b_.func_229187_a_(f));
            matrixStackIn.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(f1));
            matrixStackIn.func_227861_a_(0.0D, (double) -1.2F, 0.0D);
        }
    }

    @Override
    protected float func_77044_a(EntityAirSucker livingBase, float partialTicks) {
        // Mixes field_70865_by and field_70866_j by partialTicks.
        return MathHelper.func_219799_g(partialTicks, livingBase.field_70865_by, livingBase.field_70866_j);
    }
}
