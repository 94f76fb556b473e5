/*
 * Registers every entity type of the mod through one deferred register. Each static field hands
 * the register a supplier that starts an EntityType builder from a constructor reference and a
 * classification, sets the hitbox size, and finishes the builder with the full id. The suppliers
 * run only when the register fires, so a RegistryObject resolves to its type only after
 * registration. Creatures, water creatures, monsters, bosses and projectiles all share this one
 * pattern. They differ only in factory, classification, size and a few extra builder calls.
 */
package org.obrotec.forestcraft.entities;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.BeeEntity;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.obrotec.forestcraft.entities.bosses.EntityCosmicFiend;
import org.obrotec.forestcraft.entities.monsters.EntityAlphaInsaneDog;
import org.obrotec.forestcraft.entities.monsters.EntityWoodAbomination;
import org.obrotec.forestcraft.entities.projectiles.EntityCosmicFire;
import org.obrotec.forestcraft.entities.projectiles.EntityBeeProjectile;
import org.obrotec.forestcraft.entities.projectiles.EntityBubbleProjectile;
import org.obrotec.forestcraft.entities.projectiles.EntityElectriteArrow;

public class FCEntities {

    /**
     * The namespace here and the prefix of every func_206830_a string below are both
     * "forestcraft", so each registered name joined to this namespace spells the same id the
     * string carries: "deer" gives "forestcraft:deer".
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "forestcraft");

    /**
     * Each entry takes the constructor reference as the factory, a classification for its spawn
     * group, and func_220321_a with width then height, here 0.9 wide by 1.6 tall. func_206830_a
     * then builds the type with the full id.
     */
    public static final RegistryObject<EntityType<EntityDeer>> DEER = ENTITIES.register("deer", () -> EntityType.Builder.<EntityDeer>func_220322_a(EntityDeer::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.6F).func_206830_a("forestcraft:deer"));
    /**
     * Unlike DEER this is classed as a monster, so it falls in the hostile spawn group.
     */
    public static final RegistryObject<EntityType<EntityBeeQueen>> BEEQUEEN = ENTITIES.register("beequeen", () -> EntityType.Builder.<EntityBeeQueen>func_220322_a(EntityBeeQueen::new, EntityClassification.MONSTER).func_220321_a(1.4F, 1.2F).func_206830_a("forestcraft:beequeen"));
    /**
     * The hitbox is 0.6 wide by 0.85 tall.
     */
    public static final RegistryObject<EntityType<EntityInsaneDog>> INSANE_DOG = ENTITIES.register("insane_dog", () -> EntityType.Builder.<EntityInsaneDog>func_220322_a(EntityInsaneDog::new, EntityClassification.MONSTER).func_220321_a(0.6F, 0.85F).func_206830_a("forestcraft:insane_dog"));
    /**
     * The box is 1.2 by 1.5, twice INSANE_DOG's width and about 1.76 times its height. The class
     * comes from the monsters subpackage.
     */
    public static final RegistryObject<EntityType<EntityAlphaInsaneDog>> ALPHA_INSANE_DOG = ENTITIES.register("alpha_insane_dog", () -> EntityType.Builder.<EntityAlphaInsaneDog>func_220322_a(EntityAlphaInsaneDog::new, EntityClassification.MONSTER).func_220321_a(1.2F, 1.5F).func_206830_a("forestcraft:alpha_insane_dog"));
    /**
     * At 2.7 tall this is among the largest boxes of the monster entries.
     */
    public static final RegistryObject<EntityType<EntityGemGolem>> GEM_GOLEM = ENTITIES.register("gem_golem", () -> EntityType.Builder.<EntityGemGolem>func_220322_a(EntityGemGolem::new, EntityClassification.MONSTER).func_220321_a(1.4F, 2.7F).func_206830_a("forestcraft:gem_golem"));
    /**
     * The box is a 0.9 cube. The constructor declares a raw EntityType parameter, which the
     * constructor reference still satisfies as a factory.
     */
    public static final RegistryObject<EntityType<EntityThunderScreamer>> THUNDER_SCREAMER = ENTITIES.register("thunder_screamer", () -> EntityType.Builder.<EntityThunderScreamer>func_220322_a(EntityThunderScreamer::new, EntityClassification.MONSTER).func_220321_a(0.9F, 0.9F).func_206830_a("forestcraft:thunder_screamer"));
    /**
     * The box is 1.0 wide by 2.0 tall.
     */
    public static final RegistryObject<EntityType<EntityTerrorBringer>> TERROR_BRINGER = ENTITIES.register("terror_bringer", () -> EntityType.Builder.<EntityTerrorBringer>func_220322_a(EntityTerrorBringer::new, EntityClassification.MONSTER).func_220321_a(1.0F, 2.0F).func_206830_a("forestcraft:terror_bringer"));
    /**
     * The box is 0.6 by 1.95, the same as PETRIFIED_RUNESTONE_ZOMBIE.
     */
    public static final RegistryObject<EntityType<EntityInfectedZombie>> INFECTED_ZOMBIE = ENTITIES.register("infected_zombie", () -> EntityType.Builder.<EntityInfectedZombie>func_220322_a(EntityInfectedZombie::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("forestcraft:infected_zombie"));
    /**
     * At 2.9 this is the tallest box in the register after COSMIC_FIEND's 3.0.
     */
    public static final RegistryObject<EntityType<EntityNightWatcher>> NIGHT_WATCHER = ENTITIES.register("night_watcher", () -> EntityType.Builder.<EntityNightWatcher>func_220322_a(EntityNightWatcher::new, EntityClassification.MONSTER).func_220321_a(0.6F, 2.9F).func_206830_a("forestcraft:night_watcher"));
    /**
     * The box is 0.4 by 0.3, the smallest of the CREATURE entries, which are this one, DEER and
     * DANDELIONEER.
     */
    public static final RegistryObject<EntityType<EntityCicada>> CICADA = ENTITIES.register("cicada", () -> EntityType.Builder.<EntityCicada>func_220322_a(EntityCicada::new, EntityClassification.CREATURE).func_220321_a(0.4F, 0.3F).func_206830_a("forestcraft:cicada"));
    /**
     * No class of its own: a bee that ItemKillerBee lets out.
     */
    public static final RegistryObject<EntityType<BeeEntity>> KILLER_BEE = ENTITIES.register("killer_bee", () -> EntityType.Builder.<BeeEntity>func_220322_a(BeeEntity::new, EntityClassification.MONSTER).func_220321_a(0.7F, 0.6F).func_206830_a("forestcraft:killer_bee"));
    /**
     * This is classed as WATER_CREATURE, as is AIR_SUCKER, so it spawns in the water group rather
     * than with the monsters.
     */
    public static final RegistryObject<EntityType<EntityEaterOfTheDepths>> EATER_OF_THE_DEPTHS = ENTITIES.register("eater_of_the_depths", () -> EntityType.Builder.<EntityEaterOfTheDepths>func_220322_a(EntityEaterOfTheDepths::new, EntityClassification.WATER_CREATURE).func_220321_a(1.5F, 1.5F).func_206830_a("forestcraft:eater_of_the_depths"));
    /**
     * The box is 0.9 wide by 1.3 tall.
     */
    public static final RegistryObject<EntityType<EntityKrock>> KROCK = ENTITIES.register("krock", () -> EntityType.Builder.<EntityKrock>func_220322_a(EntityKrock::new, EntityClassification.MONSTER).func_220321_a(0.9F, 1.3F).func_206830_a("forestcraft:krock"));
    /**
     * The box is 0.8 by 1.2. BAKUDAN_BALL below is registered as its own MISC type.
     */
    public static final RegistryObject<EntityType<EntityBakudan>> BAKUDAN = ENTITIES.register("bakudan", () -> EntityType.Builder.<EntityBakudan>func_220322_a(EntityBakudan::new, EntityClassification.MONSTER).func_220321_a(0.8F, 1.2F).func_206830_a("forestcraft:bakudan"));
    /**
     * Like the projectile entries, this is classed MISC with a 0.5 cube box.
     */
    public static final RegistryObject<EntityType<EntityBakudanBall>> BAKUDAN_BALL = ENTITIES.register("bakudan_ball", () -> EntityType.Builder.<EntityBakudanBall>func_220322_a(EntityBakudanBall::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("forestcraft:bakudan_ball"));
    /**
     * The flower is a MONSTER, while its petal below is registered as a separate MISC type.
     */
    public static final RegistryObject<EntityType<EntityCrocusFlower>> CROCUS_FLOWER = ENTITIES.register("crocus_flower", () -> EntityType.Builder.<EntityCrocusFlower>func_220322_a(EntityCrocusFlower::new, EntityClassification.MONSTER).func_220321_a(0.9F, 1.8F).func_206830_a("forestcraft:crocus_flower"));
    /**
     * The box is 0.25 on each side, the size most projectile entries here use.
     */
    public static final RegistryObject<EntityType<EntityCrocusPetal>> CROCUS_PETAL_PROJECTILE = ENTITIES.register("crocus_petal_projectile", () -> EntityType.Builder.<EntityCrocusPetal>func_220322_a(EntityCrocusPetal::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("forestcraft:crocus_petal_projectile"));
    /**
     * This is classed as CREATURE despite sharing the flower theme of the MONSTER entries above.
     */
    public static final RegistryObject<EntityType<EntityDandelioneer>> DANDELIONEER = ENTITIES.register("dandelioneer", () -> EntityType.Builder.<EntityDandelioneer>func_220322_a(EntityDandelioneer::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F).func_206830_a("forestcraft:dandelioneer"));
    /**
     * The box is 2.0 wide by 2.5 tall.
     */
    public static final RegistryObject<EntityType<EntityIguanaKing>> IGUANA_KING = ENTITIES.register("iguana_king", () -> EntityType.Builder.<EntityIguanaKing>func_220322_a(EntityIguanaKing::new, EntityClassification.MONSTER).func_220321_a(2.0F, 2.5F).func_206830_a("forestcraft:iguana_king"));
    /**
     * func_220320_c is added before sizing. Only this entry and COSMIC_FIEND make that call.
     */
    public static final RegistryObject<EntityType<EntitySoulBlaze>> SOUL_BLAZE = ENTITIES.register("soul_blaze", () -> EntityType.Builder.<EntitySoulBlaze>func_220322_a(EntitySoulBlaze::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(0.6F, 1.8F).func_206830_a("forestcraft:soul_blaze"));
    /**
     * The box is 0.6 by 1.95, matching INFECTED_ZOMBIE.
     */
    public static final RegistryObject<EntityType<EntityPetrifiedRunestoneZombie>> PETRIFIED_RUNESTONE_ZOMBIE = ENTITIES.register("petrified_runestone_zombie", () -> EntityType.Builder.<EntityPetrifiedRunestoneZombie>func_220322_a(EntityPetrifiedRunestoneZombie::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("forestcraft:petrified_runestone_zombie"));
    /**
     * The class comes from the monsters subpackage, and the box is 0.8 by 2.4.
     */
    public static final RegistryObject<EntityType<EntityWoodAbomination>> WOOD_ABOMINATION = ENTITIES.register("wood_abomination", () -> EntityType.Builder.<EntityWoodAbomination>func_220322_a(EntityWoodAbomination::new, EntityClassification.MONSTER).func_220321_a(0.8F, 2.4F).func_206830_a("forestcraft:wood_abomination"));
    /**
     * The class comes from the bosses subpackage. It also calls func_220320_c, and at 2.0 by 3.0
     * it has the tallest box in the register.
     */
    public static final RegistryObject<EntityType<EntityCosmicFiend>> COSMIC_FIEND = ENTITIES.register("cosmic_fiend", () -> EntityType.Builder.<EntityCosmicFiend>func_220322_a(EntityCosmicFiend::new, EntityClassification.MONSTER).func_220320_c().func_220321_a(2.0F, 3.0F).func_206830_a("forestcraft:cosmic_fiend"));
    /**
     * This is a MISC type from the projectiles subpackage with a 1.0 cube box, larger than the
     * other projectiles.
     */
    public static final RegistryObject<EntityType<EntityCosmicFire>> COSMIC_FIRE = ENTITIES.register("cosmic_fire", () -> EntityType.Builder.<EntityCosmicFire>func_220322_a(EntityCosmicFire::new, EntityClassification.MISC).func_220321_a(1.0F, 1.0F).func_206830_a("forestcraft:cosmic_fire"));
    /**
     * This is the second WATER_CREATURE entry, with a 0.8 cube box.
     */
    public static final RegistryObject<EntityType<EntityAirSucker>> AIR_SUCKER = ENTITIES.register("air_sucker", () -> EntityType.Builder.<EntityAirSucker>func_220322_a(EntityAirSucker::new, EntityClassification.WATER_CREATURE).func_220321_a(0.8F, 0.8F).func_206830_a("forestcraft:air_sucker"));
    /**
     * The box is 0.5 by 0.9. EntityNightBat's constructor takes EntityType<? extends
     * EntityNightBat>, which matches this builder's type argument.
     */
    public static final RegistryObject<EntityType<EntityNightBat>> NIGHT_BAT = ENTITIES.register("night_bat", () -> EntityType.Builder.<EntityNightBat>func_220322_a(EntityNightBat::new, EntityClassification.MONSTER).func_220321_a(0.5F, 0.9F).func_206830_a("forestcraft:night_bat"));
    /**
     * This is a MISC type with a 0.25 cube box.
     */
    public static final RegistryObject<EntityType<EntityDirtProjectile>> DIRT_PROJECTILE = ENTITIES.register("dirt_projectile", () -> EntityType.Builder.<EntityDirtProjectile>func_220322_a(EntityDirtProjectile::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("forestcraft:dirt_projectile"));
    /**
     * The class name has no Entity prefix, but it registers the same way as the other MISC
     * projectiles.
     */
    public static final RegistryObject<EntityType<SporeDaggerProjectile>> SPORE_DAGGER_PROJECTILE = ENTITIES.register("spore_dagger_projectile", () -> EntityType.Builder.<SporeDaggerProjectile>func_220322_a(SporeDaggerProjectile::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("forestcraft:spore_dagger_projectile"));
    /**
     * This is a MISC type with a 0.25 cube box.
     */
    public static final RegistryObject<EntityType<EntitySkyBulletProjectile>> SKY_BULLET_PROJECTILE = ENTITIES.register("sky_bullet_projectile", () -> EntityType.Builder.<EntitySkyBulletProjectile>func_220322_a(EntitySkyBulletProjectile::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("forestcraft:sky_bullet_projectile"));
    /**
     * The box is 0.5, twice the size of SKY_BULLET_PROJECTILE's 0.25.
     */
    public static final RegistryObject<EntityType<EntitySkyFragmentProjectile>> SKY_FRAGMENT_PROJECTILE = ENTITIES.register("sky_fragment_projectile", () -> EntityType.Builder.<EntitySkyFragmentProjectile>func_220322_a(EntitySkyFragmentProjectile::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("forestcraft:sky_fragment_projectile"));
    /**
     * This is a MISC type with a 0.25 cube box.
     */
    public static final RegistryObject<EntityType<EntityNoteProjectile>> NOTE_PROJECTILE = ENTITIES.register("note_projectile", () -> EntityType.Builder.<EntityNoteProjectile>func_220322_a(EntityNoteProjectile::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("forestcraft:note_projectile"));
    /**
     * The class comes from the projectiles subpackage, and the box is 0.5 on each side.
     */
    public static final RegistryObject<EntityType<EntityBubbleProjectile>> BUBBLE_PROJECTILE = ENTITIES.register("bubble_projectile", () -> EntityType.Builder.<EntityBubbleProjectile>func_220322_a(EntityBubbleProjectile::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("forestcraft:bubble_projectile"));
    /**
     * The box is 0.7 by 0.6, the same size as KILLER_BEE, but this entry is a MISC type with its
     * own class.
     */
    public static final RegistryObject<EntityType<EntityBeeProjectile>> PROJECTILE_BEE = ENTITIES.register("projectile_bee", () -> EntityType.Builder.<EntityBeeProjectile>func_220322_a(EntityBeeProjectile::new, EntityClassification.MISC).func_220321_a(0.7F, 0.6F).func_206830_a("forestcraft:projectile_bee"));
    /**
     * The class comes from the projectiles subpackage, and the box is a 0.5 cube.
     */
    public static final RegistryObject<EntityType<EntityElectriteArrow>> ELECTRITE_ARROW = ENTITIES.register("electrite_arrow", () -> EntityType.Builder.<EntityElectriteArrow>func_220322_a(EntityElectriteArrow::new, EntityClassification.MISC).func_220321_a(0.5F, 0.5F).func_206830_a("forestcraft:electrite_arrow"));
    /**
     * This is the only entry that chains func_200706_c and func_200705_b before sizing. The box is
     * 0.25 on each side.
     */
    public static final RegistryObject<EntityType<EntityFireFishingBobber>> FIRE_FISHING_BOBBER = ENTITIES.register("fire_fishing_bobber", () -> EntityType.Builder.<EntityFireFishingBobber>func_220322_a(EntityFireFishingBobber::new, EntityClassification.MISC).func_200706_c().func_200705_b().func_220321_a(0.25F, 0.25F).func_206830_a("forestcraft:fire_fishing_bobber"));

}
