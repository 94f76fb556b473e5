package org.obrotec.forestcraft.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLivingEvent;

import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.util.EntityUtils;

/**
 * Client render hooks, added on the game bus in client setup. A creature put to sleep (SLEEPING
 * effect) is drawn lying on its side, and a sleeping player sees no hands. While the player's eyes
 * are in honey, the screen is covered with a honey tint.
 */
@OnlyIn(Dist.CLIENT)
public class RenderEvent {

    /** Amber at half opacity, as ARGB. */
    private static final int HONEY_TINT = 0x80E8A317;

    public static void onRender(RenderLivingEvent.Pre<?, ?> event) {
        LivingEntity entity = event.getEntity();
        if (entity.func_70644_a(FCEffects.SLEEPING.get())) {
            // The stack is the entity's own (the host pops it after drawing), so the turn stays
            // with this one entity.
            event.getMatrixStack().func_227863_a_(Vector3f.field_229183_f_.func_229187_a_(90.0F));
        }
    }

    public static void onRenderHand(RenderHandEvent event) {
        LivingEntity player = Minecraft.func_71410_x().field_71439_g;
        if (player != null && player.func_70644_a(FCEffects.SLEEPING.get())) {
            event.setCanceled(true);
        }
    }

    public static void onRenderOverlay(RenderGameOverlayEvent.Pre event) {
        LivingEntity player = Minecraft.func_71410_x().field_71439_g;
        // ALL comes once per frame, before the other elements.
        if (event.getType() == RenderGameOverlayEvent.ElementType.ALL && player != null && EntityUtils.isFaceInHoney(player)) {
            AbstractGui.func_238467_a_(event.getMatrixStack(), 0, 0, event.getScaledWidth(), event.getScaledHeight(), HONEY_TINT);
        }
    }
}
