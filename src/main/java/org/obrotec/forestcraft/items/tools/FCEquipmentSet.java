/*
 * The tool counterpart of FCArmorSet: one tier, five tools (sword, pickaxe, axe, shovel, hoe) made
 * on demand, each handing its swing, right-click, hit and tooltip to this set's per-tool hooks. A
 * subclass overrides the hooks it needs; the defaults add nothing.
 */
package org.obrotec.forestcraft.items.tools;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.AxeItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.util.PlayerUtils;

/**
 * Builds the five tools of one tier on request and routes each tool's swing, right-click, hit and
 * tooltip to this set's per-tool hook methods. Each factory call creates a new anonymous item
 * subclass that keeps a reference to this set, so a subclass that overrides a hook changes every
 * tool built from it. Right-click and tooltip hooks run before the superclass call. Hit hooks are
 * combined with the superclass result, and the swing result comes from the hook alone.
 */
public class FCEquipmentSet {

    /**
     * Set once in the constructor and passed to all five tools, so they share durability and
     * material stats.
     */
    private final IItemTier tier;

    public FCEquipmentSet(IItemTier tier) {
        this.tier = tier;
    }

    /**
     * Returns a new Properties object on each call, so no two tools share a builder; all of them
     * go into the ForestCraft.EQUIPMENT group.
     */
    private static Item.Properties properties() {
        return new Item.Properties().func_200916_a(ForestCraft.EQUIPMENT);
    }

    /**
     * Each call builds a new SwordItem, so two calls give two distinct items rather than one
     * cached instance.
     */
    public SwordItem sword() {
        return new SwordItem(tier, 3, -2.4F, properties()) {
            @Override
            public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
                // The superclass onEntitySwing is never consulted; the hook's value alone decides
                // the swing.
                return onSwordSwing(stack, entity);
            }

            @Override
            public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
                // The hook is void and runs before super, so it can act first, such as moving the
                // player, but cannot change the returned result.
                onSwordRightClick(worldIn, playerIn, handIn);
                return super.func_77659_a(worldIn, playerIn, handIn);
            }

            @Override
            public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
                // The non-short-circuit | makes both calls always run, hook first, and returns
                // their OR. For example, hook false and super true gives true.
                return onSwordHitEntity(stack, target, attacker) | super.func_77644_a(stack, target, attacker);
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                // Lines the hook adds come before the ones the superclass appends.
                addSwordItemInformation(stack, worldIn, tooltip, flagIn);
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
            }
        };
    }

    public PickaxeItem pickaxe() {
        // Passes 1 and -2.8F to PickaxeItem; the hooks are wired the same way as the sword's.
        return new PickaxeItem(tier, 1, -2.8F, properties()) {
            @Override
            public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
                return onPickaxeSwing(stack, entity);
            }

            @Override
            public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
                onPickaxeRightClick(worldIn, playerIn, handIn);
                return super.func_77659_a(worldIn, playerIn, handIn);
            }

            @Override
            public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
                // Same combination as the sword: both sides run, and either one returning true
                // makes the result true.
                return onPickaxeHitEntity(stack, target, attacker) | super.func_77644_a(stack, target, attacker);
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                addPickaxeItemInformation(stack, worldIn, tooltip, flagIn);
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
            }
        };
    }

    public AxeItem axe() {
        // The axe's damage argument is a float, 5.0F, while the sword, pickaxe and hoe take
        // integers.
        return new AxeItem(tier, 5.0F, -3.0F, properties()) {
            @Override
            public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
                return onAxeSwing(stack, entity);
            }

            @Override
            public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
                onAxeRightClick(worldIn, playerIn, handIn);
                return super.func_77659_a(worldIn, playerIn, handIn);
            }

            @Override
            public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
                // Both the axe hook and super.func_77644_a run on every hit.
                return onAxeHitEntity(stack, target, attacker) | super.func_77644_a(stack, target, attacker);
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                addAxeItemInformation(stack, worldIn, tooltip, flagIn);
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
            }
        };
    }

    public ShovelItem shovel() {
        // Passes 1.5F and -3.0F to ShovelItem, with the same routing pattern.
        return new ShovelItem(tier, 1.5F, -3.0F, properties()) {
            @Override
            public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
                return onShovelSwing(stack, entity);
            }

            @Override
            public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
                onShovelRightClick(worldIn, playerIn, handIn);
                return super.func_77659_a(worldIn, playerIn, handIn);
            }

            @Override
            public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
                return onShovelHitEntity(stack, target, attacker) | super.func_77644_a(stack, target, attacker);
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                addShovelItemInformation(stack, worldIn, tooltip, flagIn);
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
            }
        };
    }

    public HoeItem hoe() {
        // Passes -3 and 0.0F to HoeItem.
        return new HoeItem(tier, -3, 0.0F, properties()) {
            @Override
            public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
                return onHoeSwing(stack, entity);
            }

            @Override
            public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
                // Like the other tools, the hoe runs its hook and then always returns super's
                // result.
                onHoeRightClick(worldIn, playerIn, handIn);
                return super.func_77659_a(worldIn, playerIn, handIn);
            }

            @Override
            public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
                return onHoeHitEntity(stack, target, attacker) | super.func_77644_a(stack, target, attacker);
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                addHoeItemInformation(stack, worldIn, tooltip, flagIn);
                super.func_77624_a(stack, worldIn, tooltip, flagIn);
            }
        };
    }

    /**
     * The block the player looks at, within reach; the enderite set teleports onto it.
     */
    protected BlockRayTraceResult rayTrace(World worldIn, PlayerEntity player, RayTraceContext.FluidMode fluidMode) {
        // Uses the fluid mode the caller passes; the teleport callers pass NONE, so the trace
        // ignores fluids.
        return PlayerUtils.rayTrace(worldIn, player, fluidMode);
    }

    // Swing hooks: true cancels the swing, as Item.onEntitySwing's result does.

    public boolean onSwordSwing(ItemStack stack, LivingEntity entity) {
        // Returning false by default leaves the swing unchanged for sets that don't override this.
        return false;
    }

    public boolean onPickaxeSwing(ItemStack stack, LivingEntity entity) {
        return false;
    }

    public boolean onAxeSwing(ItemStack stack, LivingEntity entity) {
        return false;
    }

    public boolean onShovelSwing(ItemStack stack, LivingEntity entity) {
        return false;
    }

    /**
     * All five swing hooks default to false; an override affects only its own tool.
     */
    public boolean onHoeSwing(ItemStack stack, LivingEntity entity) {
        return false;
    }

    /**
     * No-op default, so an unmodified set keeps the plain superclass right-click behaviour.
     */
    public void onSwordRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
    }

    public void onPickaxeRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
    }

    public void onAxeRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
    }

    public void onShovelRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
    }

    /**
     * The enderite set overrides all five right-click hooks to share one teleport routine.
     */
    public void onHoeRightClick(World worldIn, PlayerEntity playerIn, Hand handIn) {
    }

    // Hit hooks run before the tool's own hit handling (durability), which runs either way.

    public boolean onSwordHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // With this false default, the hit result is exactly the superclass result.
        return false;
    }

    public boolean onPickaxeHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean onAxeHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public boolean onShovelHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /**
     * An override returning true forces a true hit result even if the superclass returns false.
     */
    public boolean onHoeHitEntity(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    /**
     * Adds no lines by default, so the tooltip holds only what the superclass appends.
     */
    public void addSwordItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    public void addPickaxeItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    public void addAxeItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    public void addShovelItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    /**
     * Like the other tooltip hooks, this appends to the list it is given; the tool calls the
     * superclass after it returns.
     */
    public void addHoeItemInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }
}
