// Stand-in for the host class net.minecraft.client.renderer.entity.model.BeeModel, not its code: a body
// with a stinger and two wings that beat while the bee flies.
package net.minecraft.client.renderer.entity.model;

import com.google.common.collect.ImmutableList;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraft.util.math.MathHelper;

public class BeeModel<T extends BeeEntity> extends AgeableModel<T> {
    private final ModelRenderer body;
    private final ModelRenderer rightWing;
    private final ModelRenderer leftWing;

    public BeeModel() {
        super(false, 24.0F, 0.0F);
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        this.body = new ModelRenderer(this).func_78784_a(0, 0).func_228303_a_(-3.5F, -4.0F, -5.0F, 7, 7, 10, 0.0F, false);
        this.body.func_78793_a(0.0F, 19.0F, 0.0F);
        this.body.func_78792_a(new ModelRenderer(this).func_78784_a(26, 7).func_228303_a_(0.0F, -1.0F, 5.0F, 0, 1, 2, 0.0F, false));
        this.rightWing = new ModelRenderer(this).func_78784_a(0, 18).func_228303_a_(-9.0F, 0.0F, 0.0F, 9, 0, 6, 0.001F, false);
        this.rightWing.func_78793_a(-1.5F, 15.0F, -3.0F);
        this.leftWing = new ModelRenderer(this).func_78784_a(0, 18).func_228303_a_(0.0F, 0.0F, 0.0F, 9, 0, 6, 0.001F, true);
        this.leftWing.func_78793_a(1.5F, 15.0F, -3.0F);
    }

    @Override
    public void func_225597_a_(T entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Only the wing roll is set, and grounded wings stay flat, while the host model turns them
        // back and also poses legs, antennae and body.
        float beat = entityIn.func_233570_aj_() ? 0.0F : MathHelper.func_76134_b(ageInTicks * 2.1F) * (float) Math.PI * 0.15F;
        this.rightWing.field_78808_h = beat;
        this.leftWing.field_78808_h = -beat;
    }

    @Override
    protected Iterable<ModelRenderer> func_225602_a_() {
        return ImmutableList.of();
    }

    @Override
    protected Iterable<ModelRenderer> func_225600_b_() {
        return ImmutableList.of(this.body, this.rightWing, this.leftWing);
    }
}
