/*
 * Applies side effects when a living entity finishes eating certain mod foods. One Forge handler
 * matches the finished stack against each item and runs at most one branch: contact damage, a
 * chance-based hit, a short teleport with a cooldown, an air change, or an explosion. It changes
 * only the eater's health, air and position, the player's item cooldowns and the world.
 */
package org.obrotec.forestcraft.event;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.Explosion;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class EatFoodEvent {

    @SubscribeEvent
    public static void onEatFood(LivingEntityUseItemEvent.Finish e){
        // Non-food stacks are ignored, so an item below only reacts if it is also food.
        if (e.getItem().isFood()){
            // Each test compares with the item's default stack while ignoring durability, so any
            // stack of that item matches. Because of the else-if chain, only the first match
            // fires.
            if (e.getItem().isItemEqualIgnoreDurability(FCItems.CACTUSH.get().getDefaultInstance())){
                e.getEntityLiving().attackEntityFrom(DamageSource.CACTUS,2);

            }else if (e.getItem().isItemEqualIgnoreDurability(FCItems.BLUEBERRY.get().getDefaultInstance())){
                // Damage lands only when RandomUtils.doWithChance(5) succeeds; otherwise the
                // blueberry does nothing.
                if (RandomUtils.doWithChance(5)) {
                    e.getEntityLiving().attackEntityFrom(DamageSource.CACTUS, 4);
                }
            }else if (e.getItem().isItemEqualIgnoreDurability(FCItems.ENDER_TROUT.get().getDefaultInstance())){
                // Only players take this branch, since it uses the player's cooldown tracker;
                // other entities eating the trout get no effect.
                if (e.getEntityLiving() instanceof PlayerEntity) {
                    PlayerEntity playerIn = (PlayerEntity)e.getEntityLiving();
                    if (!playerIn.getCooldownTracker().hasCooldown(e.getItem().getItem())) {
                        // Traces up to 18 blocks along the player's view. The landing spot is one
                        // block above the hit block, so that spot must be air.
                        BlockRayTraceResult ray = PlayerUtils.rayTrace(e.getEntityLiving().world, playerIn, 18);
                        if (e.getEntityLiving().world.getBlockState(ray.getPos().add(0, 1, 0)).isAir()) {
                            // A 60-tick cooldown is set only when a landing spot was found, so a
                            // blocked target can be retried at once.
                            playerIn.getCooldownTracker().setCooldown(e.getItem().getItem(), 60);
                            for (int i = 0; i < 32; i++) {
                                e.getEntityLiving().world.addParticle(ParticleTypes.PORTAL, ray.getPos().getX() + RandomUtils.randomFloat(-0.5f, 0.5f), ray.getPos().getY() + 0.5f + RandomUtils.randomFloat(0, 1.5f), ray.getPos().getZ() + RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-0.2f, 0.2f), 0, RandomUtils.randomFloat(-0.2f, 0.2f));
                            }
                            ((PlayerEntity) e.getEntityLiving()).setPosition(ray.getPos().getX(), ray.getPos().getY()+1, ray.getPos().getZ());
                            for (int i = 0; i < 32; i++) {
                                e.getEntityLiving().world.addParticle(ParticleTypes.PORTAL, ray.getPos().getX() + RandomUtils.randomFloat(-0.5f, 0.5f), ray.getPos().getY() + 0.5f + RandomUtils.randomFloat(0, 1.5f), ray.getPos().getZ() + RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-0.2f, 0.2f), 0, RandomUtils.randomFloat(-0.2f, 0.2f));
                            }
                            e.getEntityLiving().world.playSound(ray.getPos().getX(),ray.getPos().getY(),ray.getPos().getZ(), SoundEvents.ENTITY_ENDERMAN_TELEPORT, SoundCategory.AMBIENT,1f,1f,false);
                        }
                        // These 2 damage apply whenever the item was off cooldown, even if no
                        // teleport happened.
                        e.getEntityLiving().attackEntityFrom(DamageSource.GENERIC, 2);
                    }
                }
            }else if (e.getItem().isItemEqualIgnoreDurability(FCItems.COOKED_AIR_SUCKER_TENTACLE.get().getDefaultInstance())){
                if (e.getEntityLiving() instanceof PlayerEntity) {
                    PlayerEntity playerIn = (PlayerEntity) e.getEntityLiving();
                    playerIn.setAir(Math.min(playerIn.getMaxAir(), playerIn.getAir() + 60));
                }
            }else if (e.getItem().isItemEqualIgnoreDurability(FCItems.BOOM_FISH.get().getDefaultInstance())){
                // Creates a power 3 explosion in DESTROY mode centred on the eater, who is passed
                // as the exploder. That explosion then serves as the source of the extra 20 damage
                // below.
                Explosion explosion =  e.getEntityLiving().world.createExplosion(e.getEntityLiving(),e.getEntityLiving().getPosX(),e.getEntityLiving().getPosY(),e.getEntityLiving().getPosZ(),3,Explosion.Mode.DESTROY);
                e.getEntityLiving().attackEntityFrom(DamageSource.causeExplosionDamage(explosion),20);
            }
        }
    }

}
