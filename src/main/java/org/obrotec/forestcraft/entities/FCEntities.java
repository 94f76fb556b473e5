package org.obrotec.forestcraft.entities;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.obrotec.forestcraft.entities.monsters.EntityAlphaInsaneDog;

public class FCEntities {

    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITIES, "forestcraft");

    public static final RegistryObject<EntityType<EntityDeer>> DEER = ENTITIES.register("deer", () -> EntityType.Builder.<EntityDeer>func_220322_a(EntityDeer::new, EntityClassification.CREATURE).func_220321_a(0.9F, 1.6F).func_206830_a("forestcraft:deer"));
    public static final RegistryObject<EntityType<EntityBeeQueen>> BEEQUEEN = ENTITIES.register("beequeen", () -> EntityType.Builder.<EntityBeeQueen>func_220322_a(EntityBeeQueen::new, EntityClassification.MONSTER).func_220321_a(1.4F, 1.2F).func_206830_a("forestcraft:beequeen"));
    public static final RegistryObject<EntityType<EntityInsaneDog>> INSANE_DOG = ENTITIES.register("insane_dog", () -> EntityType.Builder.<EntityInsaneDog>func_220322_a(EntityInsaneDog::new, EntityClassification.MONSTER).func_220321_a(0.6F, 0.85F).func_206830_a("forestcraft:insane_dog"));
    public static final RegistryObject<EntityType<EntityAlphaInsaneDog>> ALPHA_INSANE_DOG = ENTITIES.register("alpha_insane_dog", () -> EntityType.Builder.<EntityAlphaInsaneDog>func_220322_a(EntityAlphaInsaneDog::new, EntityClassification.MONSTER).func_220321_a(1.2F, 1.5F).func_206830_a("forestcraft:alpha_insane_dog"));
    public static final RegistryObject<EntityType<EntityGemGolem>> GEM_GOLEM = ENTITIES.register("gem_golem", () -> EntityType.Builder.<EntityGemGolem>func_220322_a(EntityGemGolem::new, EntityClassification.MONSTER).func_220321_a(1.4F, 2.7F).func_206830_a("forestcraft:gem_golem"));
    public static final RegistryObject<EntityType<EntityThunderScreamer>> THUNDER_SCREAMER = ENTITIES.register("thunder_screamer", () -> EntityType.Builder.<EntityThunderScreamer>func_220322_a(EntityThunderScreamer::new, EntityClassification.MONSTER).func_220321_a(0.9F, 0.9F).func_206830_a("forestcraft:thunder_screamer"));
    public static final RegistryObject<EntityType<EntityTerrorBringer>> TERROR_BRINGER = ENTITIES.register("terror_bringer", () -> EntityType.Builder.<EntityTerrorBringer>func_220322_a(EntityTerrorBringer::new, EntityClassification.MONSTER).func_220321_a(1.0F, 2.0F).func_206830_a("forestcraft:terror_bringer"));
    public static final RegistryObject<EntityType<EntityInfectedZombie>> INFECTED_ZOMBIE = ENTITIES.register("infected_zombie", () -> EntityType.Builder.<EntityInfectedZombie>func_220322_a(EntityInfectedZombie::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("forestcraft:infected_zombie"));
    public static final RegistryObject<EntityType<EntityNightWatcher>> NIGHT_WATCHER = ENTITIES.register("night_watcher", () -> EntityType.Builder.<EntityNightWatcher>func_220322_a(EntityNightWatcher::new, EntityClassification.MONSTER).func_220321_a(0.6F, 2.9F).func_206830_a("forestcraft:night_watcher"));
    public static final RegistryObject<EntityType<EntityCicada>> CICADA = ENTITIES.register("cicada", () -> EntityType.Builder.<EntityCicada>func_220322_a(EntityCicada::new, EntityClassification.CREATURE).func_220321_a(0.4F, 0.3F).func_206830_a("forestcraft:cicada"));
    public static final RegistryObject<EntityType<EntityEaterOfTheDepths>> EATER_OF_THE_DEPTHS = ENTITIES.register("eater_of_the_depths", () -> EntityType.Builder.<EntityEaterOfTheDepths>func_220322_a(EntityEaterOfTheDepths::new, EntityClassification.WATER_CREATURE).func_220321_a(1.5F, 1.5F).func_206830_a("forestcraft:eater_of_the_depths"));
    public static final RegistryObject<EntityType<EntityKrock>> KROCK = ENTITIES.register("krock", () -> EntityType.Builder.<EntityKrock>func_220322_a(EntityKrock::new, EntityClassification.MONSTER).func_220321_a(0.9F, 1.3F).func_206830_a("forestcraft:krock"));
    public static final RegistryObject<EntityType<EntityDirtProjectile>> DIRT_PROJECTILE = ENTITIES.register("dirt_projectile", () -> EntityType.Builder.<EntityDirtProjectile>func_220322_a(EntityDirtProjectile::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("forestcraft:dirt_projectile"));
    public static final RegistryObject<EntityType<EntityFireFishingBobber>> FIRE_FISHING_BOBBER = ENTITIES.register("fire_fishing_bobber", () -> EntityType.Builder.<EntityFireFishingBobber>func_220322_a(EntityFireFishingBobber::new, EntityClassification.MISC).func_200706_c().func_200705_b().func_220321_a(0.25F, 0.25F).func_206830_a("forestcraft:fire_fishing_bobber"));

}
