// Stand-in for the host interface net.minecraft.client.renderer.entity.IEntityRenderer, not its code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public interface IEntityRenderer<T extends Entity, M extends EntityModel<T>> {

    /** the model */
    M func_217764_d();

    /** the texture */
    ResourceLocation func_110775_a(T entity);
}
