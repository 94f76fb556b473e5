/*
 * Builds up to four matching armor pieces that share one tier and two texture paths, made through
 * chained builder calls such as new X().helmet(a).boots(b). Each builder call makes an anonymous
 * FCArmorItem that sends its tick and tooltip work back to this set's onArmorSetTick and
 * addArmorInformation. A subclass that overrides those two methods therefore changes every piece
 * at once. The getters return null for any piece whose builder was never called.
 */
package org.obrotec.forestcraft.items.armor;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

import org.obrotec.forestcraft.ForestCraft;

public class FCArmorSet {

    private FCArmorItem helmet;
    private FCArmorItem chestplate;
    private FCArmorItem leggings;
    private FCArmorItem boots;

    /**
     * Texture path returned by the helmet, chestplate and boots.
     */
    private String layerA;
    /**
     * Texture path returned only by the leggings, so a set with one texture sheet per layer keeps
     * the leggings on their own sheet.
     */
    private String layerB;
    /**
     * Material passed to every piece's ArmorItem constructor, so all four share its values.
     */
    private FCArmorTier armorTier;

    /**
     * Stores the settings only and creates no items, so the builders must be called before the
     * getters are used.
     */
    public FCArmorSet(FCArmorTier tier,String layerA,String layerB){
        this.armorTier = tier;
        this.layerA = layerA;
        this.layerB = layerB;
    }

    /**
     * Creates the helmet and sets its registry name, then returns this for chaining. Calling it
     * again replaces the stored item with a new instance.
     */
    public FCArmorSet helmet(String name) {
        helmet = new FCArmorItem(armorTier, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ForestCraft.WEAPONS)) {
            @Override
            public void onEquippedArmorTick(ItemStack stack, PlayerEntity player) {
                // Hands each piece's tick to the owning set, so per-piece code never needs to know
                // which slot it sits in.
                onArmorSetTick(stack,player);
            }

            @Nullable
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // Returns layerA whatever slot or type the call passes in.
                return layerA;
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                // Every piece shows the same set-wide lines, because the set method is given no
                // slot.
                addArmorInformation(stack, worldIn, tooltip, flagIn);
            }
        };
        helmet.setRegistryName(name);
        return this;
    }

    public FCArmorSet chestplate(String name) {
        chestplate = new FCArmorItem(armorTier, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ForestCraft.WEAPONS)) {
            @Override
            public void onEquippedArmorTick(ItemStack stack, PlayerEntity player) {
                onArmorSetTick(stack,player);
            }

            @Nullable
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return layerA;
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                addArmorInformation(stack, worldIn, tooltip, flagIn);
            }
        };
        chestplate.setRegistryName(name);
        return this;
    }

    public FCArmorSet leggings(String name) {
        leggings = new FCArmorItem(armorTier, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ForestCraft.WEAPONS)) {
            @Override
            public void onEquippedArmorTick(ItemStack stack, PlayerEntity player) {
                onArmorSetTick(stack,player);
            }

            @Nullable
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // Returns layerB, unlike the other three pieces.
                return layerB;
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                addArmorInformation(stack, worldIn, tooltip, flagIn);
            }
        };
        leggings.setRegistryName(name);
        return this;
    }

    public FCArmorSet boots(String name) {
        boots = new FCArmorItem(armorTier, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ForestCraft.WEAPONS)) {
            @Override
            public void onEquippedArmorTick(ItemStack stack, PlayerEntity player) {
               onArmorSetTick(stack,player);
            }

            @Nullable
            @Override
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return layerA;
            }

            @Override
            public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
                addArmorInformation(stack, worldIn, tooltip, flagIn);
            }
        };
        boots.setRegistryName(name);
        return this;
    }

    /**
     * Does nothing here, so pieces of a set that does not override it get no extra tooltip lines.
     */
    public void addArmorInformation(ItemStack stack, World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {

    }


    /**
     * Does nothing here. Each piece calls it with its own stack, so a set subclass would run it
     * once per worn piece, not once per set.
     */
    public void onArmorSetTick(ItemStack stack, PlayerEntity player) {

    }

    /**
     * Returns null until helmet(String) has been called. The same holds for the other three
     * getters and their builders.
     */
    public FCArmorItem getHelmet() {
        return helmet;
    }

    public FCArmorItem getChestplate() {
        return chestplate;
    }

    public FCArmorItem getLeggings() {
        return leggings;
    }

    public FCArmorItem getBoots() {
        return boots;
    }
}
