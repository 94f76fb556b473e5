// Stand-in for the host class net.minecraftforge.fml.client.registry.RenderingRegistry, not its code:
// keeps a renderer factory per entity type and builds the renderers into a manager when the game
// loads them.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {

    private static final Map<EntityType<?>, IRenderFactory<?>> FACTORIES = new LinkedHashMap<>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        FACTORIES.put(entityClass, renderFactory);
    }

    /** build every registered renderer into the manager */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static synchronized void loadEntityRenderers(EntityRendererManager manager) {
        for (Map.Entry<EntityType<?>, IRenderFactory<?>> e : FACTORIES.entrySet()) {
            manager.func_229087_a_((EntityType) e.getKey(), e.getValue().createRenderFor(manager));
        }
    }
}
