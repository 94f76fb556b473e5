/*
 * sendAnimationMessage applies a play or stop to an entity and sends it on to clients.
 * updateAnimations moves every active animation forward by one tick per call and posts Start, Tick
 * and End events on the Forge bus. Both cast the entity to IAnimated, so any other entity throws
 * ClassCastException.
 */
package org.obrotec.forestcraft.client.animator;

import net.minecraft.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.network.PacketDistributor;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.network.AnimationMessage;

public enum AnimationHandler {

    INSTANCE;

    public void sendAnimationMessage(Entity ent,Animation animation,int type){
        if (ent.field_70170_p.field_72995_K) {
            return;
        }
        if (type == 0) {
            IAnimated entity = (IAnimated) ent;
            entity.playAnimation(animation.getID());
        }else if (type == 1) {
            IAnimated entity = (IAnimated) ent;
            entity.stopAnimation(animation.getID());
        }
        // Type 0 plays and 1 stops; any other type changes nothing here but is still sent to the
        // players tracking the entity and to the entity itself.
        ForestCraft.NETWORKS.getNetwork().send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> ent), new AnimationMessage(type, ent.func_145782_y(), animation.getID()));
    }

    public void updateAnimations(Entity ent) {
        IAnimated entity = (IAnimated) ent;
        for (EntityAnimationData activeAnimation : entity.getActiveAnimations()) {
            Animation animation = entity.getAnimation(activeAnimation.getId());
            if (activeAnimation.getTicks() == 0) {
                AnimationEvent event = new AnimationEvent.Start<>((Entity) entity, animation);
                if (!MinecraftForge.EVENT_BUS.post(event)) {
                    AnimationHandler.INSTANCE.sendAnimationMessage(ent, event.getAnimation(), 0);
                }
            }
            // With time 20 and speed 1.5 the limit is 30. Once the tick reaches 30, the check
            // below stops a non-looping animation in the same call. A looping one is reset to 0,
            // so its next update posts Start again.
            if (activeAnimation.getTicks() < animation.getTime()*animation.getSpeed()) {
                activeAnimation.setTicks(activeAnimation.getTicks() + 1);
                MinecraftForge.EVENT_BUS.post(new AnimationEvent.Tick<>(ent, animation,activeAnimation.getTicks()));
            }
            if (activeAnimation.getTicks() >= animation.getTime()*animation.getSpeed()) {
                if (!animation.isLoop()) {
                    entity.stopAnimation(animation);
                }
                activeAnimation.setTicks(0);
                MinecraftForge.EVENT_BUS.post(new AnimationEvent.End<>(ent, animation));
            }
        }
    }

}
