/*
 * Declares the mod's sound events in a DeferredRegister. Each constant goes through register,
 * which builds a SoundEvent whose id equals its registry name, forestcraft:<name>. CRYSTAL is a
 * plain vanilla SoundType rather than a registry entry, so it can be read at any time. Each
 * RegistryObject resolves only once the sound registry event has run.
 */
package org.obrotec.forestcraft.sounds;

import net.minecraft.block.SoundType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The mod's sound events, each under forestcraft: and its name in lower case. The sound files themselves
 * are not part of the code.
 */
public class FCSounds {

    /**
     * Static fields initialise in textual order, so SOUNDS has to stay above every register call;
     * placed below them, register would call SOUNDS while it is still null and the class would
     * fail to load with a NullPointerException.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "forestcraft");

    /**
     * Constants are kept in alphabetical order of their names; each is a deferred handle, and
     * calling get() on one before registration throws instead of returning null.
     */
    public static final RegistryObject<SoundEvent> ALPHA_INSANE_DOG_AMBIENT = register("alpha_insane_dog_ambient");
    public static final RegistryObject<SoundEvent> ALPHA_INSANE_DOG_HURT = register("alpha_insane_dog_hurt");
    public static final RegistryObject<SoundEvent> BAKUDAN_AMBIENT = register("bakudan_ambient");
    public static final RegistryObject<SoundEvent> BAKUDAN_DEATH = register("bakudan_death");
    public static final RegistryObject<SoundEvent> BAKUDAN_EXPLODE = register("bakudan_explode");
    public static final RegistryObject<SoundEvent> BAKUDAN_HURT = register("bakudan_hurt");
    public static final RegistryObject<SoundEvent> BAKUDAN_RECHARGE = register("bakudan_recharge");
    public static final RegistryObject<SoundEvent> BAKUDAN_THROW = register("bakudan_throw");
    /**
     * A name may only hold lower-case letters, digits and the characters _ . - /; ResourceLocation
     * rejects something like "BeeQueen_Music" with an exception as soon as this class loads,
     * because register builds the id right away.
     */
    public static final RegistryObject<SoundEvent> BEEQUEEN_MUSIC = register("beequeen_music");
    public static final RegistryObject<SoundEvent> BEEQUEEN_SCREECH = register("beequeen_screech");
    public static final RegistryObject<SoundEvent> BEEQUEEN_SPAWN = register("beequeen_spawn");
    public static final RegistryObject<SoundEvent> COSMIC_FIEND_AMBIENT = register("cosmic_fiend_ambient");
    public static final RegistryObject<SoundEvent> COSMIC_FIEND_ATTACK = register("cosmic_fiend_attack");
    public static final RegistryObject<SoundEvent> COSMIC_FIEND_HURT = register("cosmic_fiend_hurt");
    public static final RegistryObject<SoundEvent> CREAM_USE = register("cream_use");
    public static final RegistryObject<SoundEvent> CROCUS_FLOWER_SHOOT = register("crocus_flower_shoot");
    /**
     * The _loop suffix is only part of the name; a SoundEvent carries no looping setting, so
     * whether the sound repeats is decided where it is played.
     */
    public static final RegistryObject<SoundEvent> CRYSTAL_LOOP = register("crystal_loop");
    public static final RegistryObject<SoundEvent> DANDELIONEER_AMBIENT = register("dandelioneer_ambient");
    public static final RegistryObject<SoundEvent> DANDELIONEER_DEATH = register("dandelioneer_death");
    public static final RegistryObject<SoundEvent> DANDELIONEER_HURT = register("dandelioneer_hurt");
    public static final RegistryObject<SoundEvent> DEER_AMBIENT = register("deer_ambient");
    public static final RegistryObject<SoundEvent> DEER_DEATH = register("deer_death");
    public static final RegistryObject<SoundEvent> DEER_HURT = register("deer_hurt");
    public static final RegistryObject<SoundEvent> EATER_OF_THE_DEPTHS_AMBIENT = register("eater_of_the_depths_ambient");
    public static final RegistryObject<SoundEvent> EATER_OF_THE_DEPTHS_DEATH = register("eater_of_the_depths_death");
    public static final RegistryObject<SoundEvent> EATER_OF_THE_DEPTHS_HURT = register("eater_of_the_depths_hurt");
    public static final RegistryObject<SoundEvent> ELECTRON_ELECTROCUT = register("electron_electrocut");
    public static final RegistryObject<SoundEvent> ELECTRON_HIT = register("electron_hit");
    public static final RegistryObject<SoundEvent> GEM_GOLEM_AMBIENT = register("gem_golem_ambient");
    public static final RegistryObject<SoundEvent> GEM_GOLEM_DEATH = register("gem_golem_death");
    public static final RegistryObject<SoundEvent> GEM_GOLEM_HURT = register("gem_golem_hurt");
    public static final RegistryObject<SoundEvent> IGUANA_KING_ATTACK = register("iguana_king_attack");
    public static final RegistryObject<SoundEvent> IGUANA_KING_HURT = register("iguana_king_hurt");
    public static final RegistryObject<SoundEvent> IGUANA_KING_LAUGH = register("iguana_king_laugh");
    public static final RegistryObject<SoundEvent> IGUANA_KING_SCREAM = register("iguana_king_scream");
    public static final RegistryObject<SoundEvent> IGUANA_KING_STEP = register("iguana_king_step");
    public static final RegistryObject<SoundEvent> INFECTED_ZOMBIE_AMBIENT = register("infected_zombie_ambient");
    public static final RegistryObject<SoundEvent> INFECTED_ZOMBIE_DEATH = register("infected_zombie_death");
    public static final RegistryObject<SoundEvent> INFECTED_ZOMBIE_HURT = register("infected_zombie_hurt");
    public static final RegistryObject<SoundEvent> INSANE_DOG_AMBIENT = register("insane_dog_ambient");
    public static final RegistryObject<SoundEvent> KROCK_HURT = register("krock_hurt");
    public static final RegistryObject<SoundEvent> KROCK_STEP = register("krock_step");
    public static final RegistryObject<SoundEvent> LAZERBEAM = register("lazerbeam");
    public static final RegistryObject<SoundEvent> NIGHT_WATCHER_SCREAM = register("night_watcher_scream");
    public static final RegistryObject<SoundEvent> PETRIFIED_ZOMBIE_AMBIENT = register("petrified_zombie_ambient");
    public static final RegistryObject<SoundEvent> PETRIFIED_ZOMBIE_DEATH = register("petrified_zombie_death");
    public static final RegistryObject<SoundEvent> PETRIFIED_ZOMBIE_HURT = register("petrified_zombie_hurt");
    public static final RegistryObject<SoundEvent> SCYTHE_WHOOSH = register("scythe_whoosh");
    /**
     * Registry names must be unique in the namespace: the _2 suffix keeps this entry apart from
     * scythe_whoosh, and registering one name twice makes DeferredRegister throw an
     * IllegalArgumentException.
     */
    public static final RegistryObject<SoundEvent> SCYTHE_WHOOSH_2 = register("scythe_whoosh_2");
    public static final RegistryObject<SoundEvent> SIEVE_USE = register("sieve_use");
    public static final RegistryObject<SoundEvent> SKY_SHOOTER_USE = register("sky_shooter_use");
    public static final RegistryObject<SoundEvent> TERROR_BRINGER_AMBIENT = register("terror_bringer_ambient");
    public static final RegistryObject<SoundEvent> TERROR_BRINGER_DEATH = register("terror_bringer_death");
    public static final RegistryObject<SoundEvent> TERROR_BRINGER_HURT = register("terror_bringer_hurt");
    public static final RegistryObject<SoundEvent> THUNDER_SCREAMER_DEATH = register("thunder_screamer_death");
    public static final RegistryObject<SoundEvent> THUNDER_SCREAMER_DISTANT = register("thunder_screamer_distant");
    public static final RegistryObject<SoundEvent> THUNDER_SCREAMER_HURT = register("thunder_screamer_hurt");
    public static final RegistryObject<SoundEvent> WHISTLE_LOOP = register("whistle_loop");
    public static final RegistryObject<SoundEvent> WHISTLE_USE = register("whistle_use");
    public static final RegistryObject<SoundEvent> WOOD_ABOMINATION_AMBIENT = register("wood_abomination_ambient");
    public static final RegistryObject<SoundEvent> WOOD_ABOMINATION_SCREAM = register("wood_abomination_scream");

    /**
     * The block sound set of the gem crystal.
     */
    public static final SoundType CRYSTAL = SoundType.field_185853_f;

    /**
     * The name is used twice, once as the registry key and once inside the SoundEvent's
     * ResourceLocation, so the two ids always agree; on the client, that id is what gets looked up
     * in the resources' sounds.json.
     */
    private static RegistryObject<SoundEvent> register(String name) {
        return SOUNDS.register(name, () -> new SoundEvent(new ResourceLocation("forestcraft", name)));
    }
}
