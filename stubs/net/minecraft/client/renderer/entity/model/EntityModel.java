// Stand-in for the host class net.minecraft.client.renderer.entity.model.EntityModel, not its code.
package net.minecraft.client.renderer.entity.model;

import java.util.function.Function;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityModel<T extends Entity> extends Model {

    /** swing progress of the main arm, 0..1 */
    public float field_217112_c;
    public boolean field_217113_d;
    public boolean field_217114_e = true;

    protected EntityModel() {
        this(RenderType::func_228640_c_);
    }

    protected EntityModel(Function<ResourceLocation, RenderType> renderTypeIn) {
        super(renderTypeIn);
    }

    /** pose the parts for this frame */
    public abstract void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

    /** state read before posing; nothing by default */
    public void func_212843_a_(T entityIn, float limbSwing, float limbSwingAmount, float partialTick) {
    }

    /** hand this model's swing, riding and child state to another model */
    public void func_217111_a(EntityModel<T> other) {
        other.field_217112_c = this.field_217112_c;
        other.field_217113_d = this.field_217113_d;
        other.field_217114_e = this.field_217114_e;
    }
}
