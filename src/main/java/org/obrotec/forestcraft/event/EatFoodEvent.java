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
import net.minecraft.util.math.RayTraceResult;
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
        if (e.getItem().func_222117_E()){
            // Each test compares with the item's default stack while ignoring durability, so any
            // stack of that item matches. Because of the else-if chain, only the first match
            // fires.
            if (e.getItem().func_185136_b(FCItems.CACTUSH.get().func_190903_i())){
                e.getEntityLiving().func_70097_a(DamageSource.field_76367_g,2);

            }else if (e.getItem().func_185136_b(FCItems.BLUEBERRY.get().func_190903_i())){
                // Damage lands only when RandomUtils.doWithChance(5) succeeds; otherwise the
                // blueberry does nothing.
                if (RandomUtils.doWithChance(5)) {
                    e.getEntityLiving().func_70097_a(DamageSource.field_76367_g, 4);
                }
            }else if (e.getItem().func_185136_b(FCItems.ENDER_TROUT.get().func_190903_i())){
                // Only players take this branch, since it uses the player's cooldown tracker;
                // other entities eating the trout get no effect.
                if (e.getEntityLiving() instanceof PlayerEntity) {
                    PlayerEntity playerIn = (PlayerEntity)e.getEntityLiving();
                    if (!playerIn.func_184811_cZ().func_185141_a(e.getItem().func_77973_b())) {
                        // Traces up to 18 blocks along the player's view. The landing spot is on
                        // the hit block, so the two blocks above it must be air.
                        BlockRayTraceResult ray = PlayerUtils.rayTrace(e.getEntityLiving().field_70170_p, playerIn, 18);
                        if (ray.func_216346_c() != RayTraceResult.Type.MISS && e.getEntityLiving().field_70170_p.func_180495_p(ray.func_216350_a().func_177982_a(0, 1, 0)).func_196958_f() && e.getEntityLiving().field_70170_p.func_180495_p(ray.func_216350_a().func_177982_a(0, 2, 0)).func_196958_f()) {
                            // A 60-tick cooldown is set only when a landing spot was found, so a
                            // blocked target can be retried at once.
                            playerIn.func_184811_cZ().func_185145_a(e.getItem().func_77973_b(), 60);
                            for (int i = 0; i < 32; i++) {
                                e.getEntityLiving().field_70170_p.func_195594_a(ParticleTypes.field_197599_J, ray.func_216350_a().func_177958_n() + RandomUtils.randomFloat(-0.5f, 0.5f), ray.func_216350_a().func_177956_o() + 0.5f + RandomUtils.randomFloat(0, 1.5f), ray.func_216350_a().func_177952_p() + RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-0.2f, 0.2f), 0, RandomUtils.randomFloat(-0.2f, 0.2f));
                            }
                            ((PlayerEntity) e.getEntityLiving()).func_70107_b(ray.func_216350_a().func_177958_n()+0.5, ray.func_216350_a().func_177956_o()+1, ray.func_216350_a().func_177952_p()+0.5);
                            for (int i = 0; i < 32; i++) {
                                e.getEntityLiving().field_70170_p.func_195594_a(ParticleTypes.field_197599_J, ray.func_216350_a().func_177958_n() + RandomUtils.randomFloat(-0.5f, 0.5f), ray.func_216350_a().func_177956_o() + 0.5f + RandomUtils.randomFloat(0, 1.5f), ray.func_216350_a().func_177952_p() + RandomUtils.randomFloat(-0.5f, 0.5f), RandomUtils.randomFloat(-0.2f, 0.2f), 0, RandomUtils.randomFloat(-0.2f, 0.2f));
                            }
                            e.getEntityLiving().field_70170_p.func_184134_a(ray.func_216350_a().func_177958_n(),ray.func_216350_a().func_177956_o(),ray.func_216350_a().func_177952_p(), SoundEvents.field_187534_aX, SoundCategory.AMBIENT,1f,1f,false);
                        }
                        // These 2 damage apply whenever the item was off cooldown, even if no
                        // teleport happened.
                        e.getEntityLiving().func_70097_a(DamageSource.field_76377_j, 2);
                    }
                }
            }else if (e.getItem().func_185136_b(FCItems.COOKED_AIR_SUCKER_TENTACLE.get().func_190903_i())){
                if (e.getEntityLiving() instanceof PlayerEntity) {
                    PlayerEntity playerIn = (PlayerEntity) e.getEntityLiving();
                    playerIn.func_70050_g(Math.min(playerIn.func_205010_bg(), playerIn.func_70086_ai() + 60));
                }
            }else if (e.getItem().func_185136_b(FCItems.BOOM_FISH.get().func_190903_i())){
                // Creates a power 3 explosion in DESTROY mode centred on the eater, who is passed
                // as the exploder. That explosion then serves as the source of the extra 20 damage
                // below.
                Explosion explosion =  e.getEntityLiving().field_70170_p.func_217385_a(e.getEntityLiving(),e.getEntityLiving().func_226277_ct_(),e.getEntityLiving().func_226278_cu_(),e.getEntityLiving().func_226281_cx_(),3,Explosion.Mode.DESTROY);
                e.getEntityLiving().func_70097_a(DamageSource.func_94539_a(explosion),20);
            }
        }
    }

}
