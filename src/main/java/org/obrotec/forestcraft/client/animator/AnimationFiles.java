/*
 * Holds one shared AnimationFile for each animated creature, each built once from a JSON path
 * under animations/ when the class loads.
 */
package org.obrotec.forestcraft.client.animator;

public class AnimationFiles {

    public static AnimationFile BEEQUEEN_ANIMATIONS = new AnimationFile("animations/beequeen_animations.json");

    public static AnimationFile COSMIC_FIEND_ANIMATIONS = new AnimationFile("animations/cosmic_fiend_animations.json");

    public static AnimationFile THUNDERSCREAMER_ANIMATIONS = new AnimationFile("animations/thunderscreamer_animations.json");

    public static AnimationFile TERROR_BRINGER_ANIMATIONS = new AnimationFile("animations/terror_bringer_animations.json");

    public static AnimationFile ANCIENT_RUNESTONE_HERO_ANIMATIONS = new AnimationFile("animations/ancient_runestone_hero_animations.json");

}
