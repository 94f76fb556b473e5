package org.obrotec.forestcraft.event;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.UseHoeEvent;
import net.minecraftforge.fml.RegistryObject;

import org.obrotec.forestcraft.capabilities.CapabilitySleep;
import org.obrotec.forestcraft.capabilities.ISleep;
import org.obrotec.forestcraft.capabilities.ProviderSleep;
import org.obrotec.forestcraft.config.ServerConfiguration;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.items.FCInsectItem;
import org.obrotec.forestcraft.items.FCItems;
import org.obrotec.forestcraft.items.armor.FCArmorItem;
import org.obrotec.forestcraft.triggers.FCCriteriaTriggers;
import org.obrotec.forestcraft.util.RandomUtils;

/**
 * Game-bus listeners that hand the host's events to the mod's items and effects.
 */
public class ItemEvents {

    /**
     * Chance in percent that tilling a block turns up a worm.
     */
    public static final int WORM_CHANCE = 10;

    /**
     * A hit wakes a sleeping entity, as it does a sleeping villager or player, once it has slept a
     * tick: the hit that puts it to sleep (a crocus petal's) does not wake it again.
     */
    public static void onHit(LivingHurtEvent event) {
        LivingEntity entity = event.getEntityLiving();
        if (!entity.field_70170_p.field_72995_K && entity.func_70644_a(FCEffects.SLEEPING.get())) {
            ISleep sleep = entity.getCapability(ProviderSleep.SLEEP_CAP).orElse(new CapabilitySleep());
            if (sleep.getSleepingTicks() > entity.func_70660_b(FCEffects.SLEEPING.get()).func_76459_b()) {
                entity.func_195063_d(FCEffects.SLEEPING.get());
                sleep.setSleepingTicks(0);
            }
        }
    }

    /**
     * Each worn piece of the mod's armor gets its tick, once per player tick, and a server player
     * wearing it meets the armor-equipped criteria.
     */
    public static void onTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        PlayerEntity player = event.player;
        for (EquipmentSlotType slot : EquipmentSlotType.values()) {
            if (slot.func_188453_a() == EquipmentSlotType.Group.ARMOR) {
                ItemStack stack = player.func_184582_a(slot);
                if (stack.func_77973_b() instanceof FCArmorItem) {
                    ((FCArmorItem) stack.func_77973_b()).onEquippedArmorTick(stack, player);
                    if (player instanceof ServerPlayerEntity) {
                        FCCriteriaTriggers.ARMOR_EQUIPPED.trigger((ServerPlayerEntity) player, stack);
                    }
                }
            }
        }
    }

    /**
     * A hoe that tills the clicked block may dig up a worm there.
     */
    public static void onHoeUse(UseHoeEvent event) {
        ItemUseContext context = event.getContext();
        World world = context.func_195991_k();
        BlockPos pos = context.func_195995_a();
        if (!world.field_72995_K && context.func_196000_l() != Direction.DOWN && world.func_175623_d(pos.func_177984_a())
                && world.func_180495_p(pos).getToolModifiedState(world, pos, context.func_195999_j(), context.func_195996_i(), ToolType.HOE) != null) {
            dropWormAtPosition(world, pos);
        }
    }

    /**
     * Right-clicking an insect with an empty hand catches it into its insect item, which keeps the
     * creature's data for when it is let out again. Where the config allows it, a squid is caught
     * in a water bucket as a fish is.
     */
    public static void onClickEntity(PlayerInteractEvent.EntityInteract event) {
        PlayerEntity player = event.getPlayer();
        Entity target = event.getTarget();
        if (target.func_200600_R() == EntityType.field_200749_ao && player.func_184586_b(event.getHand()).func_77973_b() == Items.field_151131_as
                && ServerConfiguration.SQUID_BUCKET.getValue()) {
            if (!player.field_70170_p.field_72995_K) {
                player.func_184611_a(event.getHand(), new ItemStack(FCItems.SQUID_BUCKET.get()));
                target.func_70106_y();
            }
            event.setCanceled(true);
            event.setCancellationResult(ActionResultType.SUCCESS);
            return;
        }
        if (!player.func_184586_b(event.getHand()).func_190926_b()) {
            return;
        }
        for (RegistryObject<Item> entry : FCItems.ITEMS.getEntries()) {
            if (entry.get() instanceof FCInsectItem && ((FCInsectItem) entry.get()).getType() == target.func_200600_R()) {
                if (!player.field_70170_p.field_72995_K) {
                    CompoundNBT nbt = new CompoundNBT();
                    target.func_189511_e(nbt);
                    player.func_184611_a(event.getHand(), ((FCInsectItem) entry.get()).getInsectStack(nbt));
                    target.func_70106_y();
                }
                event.setCanceled(true);
                event.setCancellationResult(ActionResultType.SUCCESS);
                return;
            }
        }
    }

    /**
     * A frightened player can't sleep, as with monsters nearby.
     */
    public static void onBedClick(PlayerSleepInBedEvent event) {
        if (event.getPlayer().func_70644_a(FCEffects.FEAR.get())) {
            event.setResult(PlayerEntity.SleepResult.NOT_SAFE);
        }
    }

    /**
     * Drops a worm on top of the block, with WORM_CHANCE percent.
     */
    public static void dropWormAtPosition(World world, BlockPos pos) {
        if (RandomUtils.doWithChance(WORM_CHANCE)) {
            Block.func_180635_a(world, pos.func_177984_a(), new ItemStack(FCItems.WORM.get()));
        }
    }
}
