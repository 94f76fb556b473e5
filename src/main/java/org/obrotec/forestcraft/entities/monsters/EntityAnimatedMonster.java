/*
 * A monster base class that keeps a list of running animation records, looked up by animation id.
 * Methods taking an Animation send a message through AnimationHandler.INSTANCE, with code 0 to
 * play and 1 to stop. Methods taking an int id edit the list directly. The per-tick update passes
 * the entity to AnimationHandler.updateAnimations. Subclasses list their animations by overriding
 * getAnimations; id lookups only find entries from that list.
 */
package org.obrotec.forestcraft.entities.monsters;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;

import org.obrotec.forestcraft.client.animator.Animation;
import org.obrotec.forestcraft.client.animator.AnimationHandler;
import org.obrotec.forestcraft.client.animator.EntityAnimationData;
import org.obrotec.forestcraft.client.animator.IAnimated;

public class EntityAnimatedMonster extends MonsterEntity implements IAnimated {

    /**
     * A copy-on-write list lets the id-based methods remove entries while looping over the same
     * list. Each loop sees a snapshot, so removals don't disturb it.
     */
    private CopyOnWriteArrayList<EntityAnimationData> activeAnimations = new CopyOnWriteArrayList();

    protected EntityAnimatedMonster(EntityType<? extends MonsterEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public boolean isPlaying(int id) {
        for (EntityAnimationData activeAnimation : getActiveAnimations()) {
            if (activeAnimation.getId() == id){
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isPlaying(Animation animation) {
        return isPlaying(animation.getID());
    }

    @Override
    public void stopAnimation(Animation animation) {
        if (animation == null){
            return;
        }
        AnimationHandler.INSTANCE.sendAnimationMessage(this,animation,1);
    }

    @Override
    public void stopAnimation(int id) {
        // Removes every record with this id, including duplicates.
        for (EntityAnimationData activeAnimation : getActiveAnimations()) {
            if (activeAnimation.getId() == id) {
                activeAnimations.remove(activeAnimation);
            }
        }
    }

    /**
     * The id must match an entry of getAnimations, because getAnimation returns null for unknown
     * ids and the result is read at once. The new record starts at 0 with the animation's speed.
     * Active records the new animation conflicts with are then dropped.
     */
    @Override
    public void playAnimation(int id) {
        if (!isPlaying(id)) {
            Animation animation = getAnimation(id);
            activeAnimations.add(new EntityAnimationData(animation.getID(), 0, animation.getSpeed()));
            for (EntityAnimationData activeAnimation : getActiveAnimations()) {
                    if (animation.isConflict() && animation.isConflictsWith(activeAnimation.getId())) {
                        activeAnimations.remove(activeAnimation);
                    }
                }
        }
    }

    @Override
    public void playAnimation(Animation animation) {
        if (!isPlaying(animation)) {
            AnimationHandler.INSTANCE.sendAnimationMessage(this, animation, 0);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        AnimationHandler.INSTANCE.updateAnimations(this);
    }

    /**
     * Linear search that returns the first animation with a matching id, or null if none matches.
     */
    @Override
    public Animation getAnimation(int id) {
        for (Animation animation : getAnimations()) {
            if (animation.getID() == id){
                return animation;
            }
        }
        return null;
    }

    public static Animation newAnimation(int id,String name) {
        Animation animation = new Animation(id,name);
        return animation;
    }

    @Override
    public List<EntityAnimationData> getActiveAnimations() {
        return activeAnimations;
    }

    /**
     * Defaults to an empty list, so without an override every id lookup returns null.
     */
    @Override
    public List<Animation> getAnimations() {
        return Arrays.asList();
    }

}
