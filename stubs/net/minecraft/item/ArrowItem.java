// Stand-in for the host class net.minecraft.item.ArrowItem, not its code.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.ArrowEntity;
import net.minecraft.world.World;

public class ArrowItem extends Item {
    public ArrowItem(Item.Properties builder) {
        super(builder);
    }

    public AbstractArrowEntity func_200887_a(World worldIn, ItemStack stack, LivingEntity shooter) {
        return new ArrowEntity(worldIn, shooter);
    }

    /** A plain arrow shot from a bow with the infinity enchantment is not used up. */
    public boolean isInfinite(ItemStack stack, ItemStack bow, net.minecraft.entity.player.PlayerEntity player) {
        int enchant = net.minecraft.enchantment.EnchantmentHelper.func_77506_a(net.minecraft.enchantment.Enchantments.field_185312_x, bow);
        return enchant > 0 && this.getClass() == ArrowItem.class;
    }
}
