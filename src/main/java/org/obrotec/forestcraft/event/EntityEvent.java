/*
 * Holds Forge handlers that react to mod potion effects, add wandering trader and fisherman
 * trades, and pass animation-end events to animated entities. Effect handling runs only on the
 * server: electrocution sends a packet to nearby players, and sleeping copies the effect duration
 * into the sleep capability. The trade handlers append to the lists Forge passes in, building the
 * sold stacks with two small helpers.
 */
package org.obrotec.forestcraft.event;

import net.minecraft.entity.merchant.villager.VillagerProfession;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionUtils;
import net.minecraftforge.common.BasicTrade;
import net.minecraftforge.event.entity.living.PotionEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.PacketDistributor;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.capabilities.CapabilitySleep;
import org.obrotec.forestcraft.capabilities.ProviderSleep;
import org.obrotec.forestcraft.client.animator.AnimationEvent;
import org.obrotec.forestcraft.client.animator.IAnimated;
import org.obrotec.forestcraft.effect.ElectrocutEffect;
import org.obrotec.forestcraft.effect.SleepingEffect;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.network.ElectroSoundClientMessage;
import org.obrotec.forestcraft.potion.FCPotions;

public class EntityEvent {


    @SubscribeEvent
    public static void onEntityEffect(PotionEvent.PotionAddedEvent e){
        if (e.getPotionEffect().func_188419_a() instanceof ElectrocutEffect){
            // Runs on the server only, which the ServerPlayerEntity cast below relies on. Each
            // message carries the affected entity's id and the effect duration.
            if (!e.getEntityLiving().field_70170_p.field_72995_K) {
                // Sends one packet to each player whose bounding box meets a box grown by 20
                // blocks on every axis around the affected entity.
                for(PlayerEntity player : e.getEntityLiving().field_70170_p.func_217357_a(PlayerEntity.class,e.getEntityLiving().func_174813_aQ().func_72314_b(20,20,20))){
                    ForestCraft.NETWORKS.getNetwork().send(PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player), new ElectroSoundClientMessage(e.getEntityLiving().func_145782_y(),e.getPotionEffect().func_76459_b()));
                }
            }
        }else if (e.getPotionEffect().func_188419_a() instanceof SleepingEffect){
            if (!e.getEntityLiving().field_70170_p.field_72995_K) {
                // Sets the sleeping ticks to the new effect's duration. An entity without the
                // sleep capability gets a fresh CapabilitySleep from orElse, so nothing is stored
                // for it.
                e.getEntity().getCapability(ProviderSleep.SLEEP_CAP).orElse(new CapabilitySleep()).setSleepingTicks(e.getPotionEffect().func_76459_b());
            }
        }
    }

    @SubscribeEvent
    public static void onWandererTraveller(WandererTradesEvent e){
        // Each BasicTrade here takes (emerald price, item sold, max uses, villager xp). For
        // example, the traveller costs 12 emeralds, can be traded once before restocking and gives
        // 8 xp.
        e.getGenericTrades().add(new BasicTrade(12,FCItems.TRAVELLER.get().func_190903_i(),1,8));
        e.getGenericTrades().add(new BasicTrade(18,FCItems.RAIN_FLUTE.get().func_190903_i(),1,8));
        // The prismatic diamond, at 64 emeralds, goes in the rare trade list rather than the
        // generic one.
        e.getRareTrades().add(new BasicTrade(64,FCItems.PRISMATIC_DIAMOND.get().func_190903_i(),1,16));
    }

    /**
     * Wraps a potion into a plain drinkable potion stack, as used for the sea vision trades.
     */
    public static ItemStack getPotionItemStack(Potion potion){
        ItemStack itemStack = new ItemStack(Items.field_151068_bn);
        itemStack = PotionUtils.func_185188_a(itemStack,potion);
        return itemStack;
    }

    /**
     * Returns the item's default stack with its count overwritten, so a trade can deal in several
     * at once, e.g. four worms for 2 emeralds.
     */
    private static ItemStack item(Item item,int count){
        ItemStack result = item.func_190903_i();
        result.func_190920_e(count);
        return result;
    }
    @SubscribeEvent
    public static void onVillager(VillagerTradesEvent e){
        // Trade lists are keyed by villager level from 1 (novice) to 5 (master); each get(level)
        // returns the existing list, and the new trades are appended to it.
        if (e.getType().equals(VillagerProfession.field_221157_g)){
            e.getTrades().get(1).add(new BasicTrade(1, FCItems.FISHING_HOOK.get().func_190903_i(),8,2));
            e.getTrades().get(1).add(new BasicTrade(2,item(FCItems.WORM.get(),4),10, 2));

            // From level 2 the fisherman buys mod fish. The first stack is what the player gives
            // and the second what they receive, followed by max uses, xp and a 2.0 price
            // multiplier; a goldenfish fetches 3 emeralds.
            e.getTrades().get(2).add(new BasicTrade(FCItems.GOLDENFISH.get().func_190903_i(),item(Items.field_151166_bC,3), 5, 2,2f));
            e.getTrades().get(2).add(new BasicTrade(FCItems.FISHROOM.get().func_190903_i(),item(Items.field_151166_bC,1), 5, 2,2f));
            e.getTrades().get(2).add(new BasicTrade(FCItems.ICICLE.get().func_190903_i(),item(Items.field_151166_bC,2), 5, 2,2f));
            e.getTrades().get(2).add(new BasicTrade(FCItems.CRIMSON_FISH.get().func_190903_i(),item(Items.field_151166_bC,2), 5, 4,2f));
            e.getTrades().get(2).add(new BasicTrade(FCItems.WARPED_FISH.get().func_190903_i(),item(Items.field_151166_bC,2), 5, 4,2f));
            e.getTrades().get(2).add(new BasicTrade(FCItems.CACTUSH.get().func_190903_i(),item(Items.field_151166_bC,2), 5, 4,2f));
            e.getTrades().get(2).add(new BasicTrade(FCItems.FLESHER.get().func_190903_i(),item(Items.field_151166_bC,2), 5, 4,2f));
            e.getTrades().get(2).add(new BasicTrade(FCItems.FRESHWATER_PHANTOM.get().func_190903_i(),item(Items.field_151166_bC,4), 5, 4,2f));
            e.getTrades().get(2).add(new BasicTrade(FCItems.SQUID.get().func_190903_i(),item(Items.field_151166_bC,2), 5, 4,2f));
            e.getTrades().get(2).add(new BasicTrade(FCItems.BOOM_FISH.get().func_190903_i(),item(Items.field_151166_bC,2), 5, 5,2f));

            // Sea vision potions are sold at levels 4 and 5; the long version costs 12 emeralds
            // instead of 8.
            e.getTrades().get(4).add(new BasicTrade(8, getPotionItemStack(FCPotions.SEA_VISION.get()), 1, 8));
            e.getTrades().get(5).add(new BasicTrade(12, getPotionItemStack(FCPotions.SEA_VISION_LONG.get()), 1, 12));
        }
    }
    @SubscribeEvent
    public static void onEndAnimation(AnimationEvent.End e){
        // Entities that don't implement IAnimated ignore the event; others receive the finished
        // animation through onAnimationEnd.
        if (e.getEntity() instanceof IAnimated) {
            ((IAnimated)(e.getEntity())).onAnimationEnd(e.getAnimation());
        }
    }
}
