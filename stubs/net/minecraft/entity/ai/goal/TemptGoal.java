// Stand-in for the host class net.minecraft.entity.ai.goal.TemptGoal: written for this mod's callers, not the host's code.
package net.minecraft.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.crafting.Ingredient;

/** Follows a nearby player (within 10 blocks) holding one of the tempting items. */
public class TemptGoal extends Goal {
    private final CreatureEntity creature;
    private final double speed;
    private final Ingredient items;
    private PlayerEntity player;

    /**
     * scaredByMovement is ignored, whereas Minecraft uses it to stop following a player who moves
     * or turns fast.
     */
    public TemptGoal(CreatureEntity creature, double speed, Ingredient items, boolean scaredByMovement) {
        this.creature = creature;
        this.speed = speed;
        this.items = items;
        this.func_220684_a(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean func_75250_a() {
        this.player = null;
        // Takes the last match, not Minecraft's nearest player.
        for (PlayerEntity p : this.creature.field_70170_p.func_217369_A()) {
            if (this.creature.func_70068_e(p) < 100.0D && (this.items.test(p.func_184614_ca()) || this.items.test(p.func_184592_cb()))) {
                this.player = p;
            }
        }
        return this.player != null;
    }

    @Override
    public void func_75251_c() {
        this.player = null;
        this.creature.func_70661_as().func_75499_g();
    }

    @Override
    public void func_75246_d() {
        this.creature.func_70671_ap().func_75651_a(this.player, 30.0F, 30.0F);
        if (this.creature.func_70068_e(this.player) < 6.25D) {
            this.creature.func_70661_as().func_75499_g();
        } else {
            this.creature.func_70661_as().func_75497_a(this.player, this.speed);
        }
    }
}
