/*
 * Contract for entities whose animations AnimationHandler plays, stops and advances, each looked
 * up by its integer ID. getActiveAnimations holds the tick counters that each update moves
 * forward.
 */
package org.obrotec.forestcraft.client.animator;

import java.util.List;

public interface IAnimated {

    boolean isPlaying(int animationID);

    boolean isPlaying(Animation animation);

    void stopAnimation(Animation animation);

    void stopAnimation(int animationID);

    void playAnimation(int animationID);

    void playAnimation(Animation animation);

    void onAnimationEnd(Animation animation);


    List<EntityAnimationData> getActiveAnimations();

    List<Animation> getAnimations();

    Animation getAnimation(int animationID);

}
