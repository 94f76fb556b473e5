// Stand-in for the host interface net.minecraftforge.fml.client.registry.IRenderFactory, not its code.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;

public interface IRenderFactory<T extends Entity> {

    EntityRenderer<? super T> createRenderFor(EntityRendererManager manager);
}
