// Stand-in for the host class net.minecraft.util.FoodStats: written for this mod's callers, not the host's code.
package net.minecraft.util;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

/**
 * A player's hunger: food level (0 to 20) and saturation. Effort adds exhaustion, which eats
 * saturation and then food; a well fed player heals slowly, a starving one gets hurt.
 */
public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;
    private float foodExhaustionLevel;
    private int foodTimer;

    public void func_75122_a(int food, float saturationModifier) {
        this.foodLevel = Math.min(food + this.foodLevel, 20);
        this.foodSaturationLevel = Math.min(this.foodSaturationLevel + (float) food * saturationModifier * 2.0F, (float) this.foodLevel);
    }

    public void func_221410_a(Item item, ItemStack stack) {
        Food food = item.func_219967_s();
        if (food != null) {
            this.func_75122_a(food.func_221466_a(), food.func_221469_b());
        }
    }

    /**
     * Unlike vanilla, this ignores difficulty and the natural regeneration gamerule. It also has
     * no faster healing at full food with saturation left, so healing comes only every 80 ticks.
     */
    public void func_75118_a(PlayerEntity player) {
        if (this.foodExhaustionLevel > 4.0F) {
            this.foodExhaustionLevel -= 4.0F;
            if (this.foodSaturationLevel > 0.0F) {
                this.foodSaturationLevel = Math.max(this.foodSaturationLevel - 1.0F, 0.0F);
            } else {
                this.foodLevel = Math.max(this.foodLevel - 1, 0);
            }
        }
        if (this.foodLevel >= 18 && player.func_110143_aJ() > 0.0F && player.func_110143_aJ() < player.func_110138_aP()) {
            if (++this.foodTimer >= 80) {
                player.func_70691_i(1.0F);
                this.func_75113_a(6.0F);
                this.foodTimer = 0;
            }
        } else if (this.foodLevel <= 0) {
            if (++this.foodTimer >= 80) {
                // Vanilla also starves players down to 1 health on normal difficulty and to death
                // on hard; here it hurts only above 10 health, as on easy.
                if (player.func_110143_aJ() > 10.0F) {
                    player.func_70097_a(DamageSource.field_76366_f, 1.0F);
                }
                this.foodTimer = 0;
            }
        } else {
            this.foodTimer = 0;
        }
    }

    public int func_75116_a() {
        return this.foodLevel;
    }

    public void func_75114_a(int level) {
        this.foodLevel = level;
    }

    public boolean func_75121_c() {
        return this.foodLevel < 20;
    }

    public void func_75113_a(float exhaustion) {
        this.foodExhaustionLevel = Math.min(this.foodExhaustionLevel + exhaustion, 40.0F);
    }

    public float func_75115_e() {
        return this.foodSaturationLevel;
    }

    public void func_75112_a(CompoundNBT compound) {
        if (compound.func_150297_b("foodLevel", 99)) {
            this.foodLevel = compound.func_74762_e("foodLevel");
            this.foodTimer = compound.func_74762_e("foodTickTimer");
            this.foodSaturationLevel = compound.func_74760_g("foodSaturationLevel");
            this.foodExhaustionLevel = compound.func_74760_g("foodExhaustionLevel");
        }
    }

    public void func_75117_b(CompoundNBT compound) {
        compound.func_74768_a("foodLevel", this.foodLevel);
        compound.func_74768_a("foodTickTimer", this.foodTimer);
        compound.func_74776_a("foodSaturationLevel", this.foodSaturationLevel);
        compound.func_74776_a("foodExhaustionLevel", this.foodExhaustionLevel);
    }
}
