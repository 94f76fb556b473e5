// Stand-in for the host class net.minecraft.potion.PotionUtils: written for this mod's callers, not the host's code.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Reads and writes the potion kind an item stack carries in its "Potion" tag. */
public class PotionUtils {

    public static Potion func_185191_c(ItemStack stack) {
        return func_185187_c(stack.func_77978_p());
    }

    public static Potion func_185187_c(CompoundNBT tag) {
        if (tag == null || !tag.func_74764_b("Potion")) {
            return Potions.field_185229_a;
        }
        Potion potion = ForgeRegistries.POTION_TYPES.getValue(new ResourceLocation(tag.func_74779_i("Potion")));
        return potion == null ? Potions.field_185229_a : potion;
    }

    /**
     * The real method also adds the custom effects kept in the stack's tag; this one copies only
     * the effects of the stack's potion kind.
     */
    public static List<EffectInstance> func_185189_a(ItemStack stack) {
        List<EffectInstance> list = new ArrayList<>();
        for (EffectInstance e : func_185191_c(stack).func_185170_a()) {
            list.add(new EffectInstance(e));
        }
        return list;
    }

    public static ItemStack func_185188_a(ItemStack stack, Potion potion) {
        if (potion == Potions.field_185229_a) {
            if (stack.func_77978_p() != null) {
                stack.func_77978_p().func_82580_o("Potion");
            }
        } else {
            stack.func_196082_o().func_74778_a("Potion", String.valueOf(potion.getRegistryName()));
        }
        return stack;
    }

}
