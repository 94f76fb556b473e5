package org.obrotec.forestcraft.weapons;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.obrotec.forestcraft.ModTestHelper;
import org.obrotec.forestcraft.entities.EntityDeer;
import org.obrotec.forestcraft.entities.FCEntities;

/**
 * The weapon tests' spot in the shared world: the player stands on the ground at (x, 64, Z)
 * looking along +x, with the weapon in its main hand; a deer that does not walk stands ahead.
 */
final class Arena {
    static final int Z = 8800;

    final ServerWorld world = ModTestHelper.world();
    final ServerPlayerEntity player = ModTestHelper.player();
    private final int x;

    Arena(int x) {
        this.x = x;
        player.field_71071_by.func_174888_l();
        player.func_195061_cb();
        player.func_184597_cx();
        player.func_70012_b(x + 0.5D, 64.0D, Z + 0.5D, -90.0F, 0.0F);
        player.func_213317_d(Vector3d.field_186680_a);
        player.field_70143_R = 0.0F;
        player.func_70606_j(player.func_110138_aP());
    }

    /** Puts a fresh stack of the item in the selected hotbar slot and lets a tick pass (its modifiers apply). */
    ItemStack hold(Item item) {
        ItemStack stack = new ItemStack(item);
        player.field_71071_by.field_70461_c = 0;
        player.func_184611_a(Hand.MAIN_HAND, stack);
        tick(1);
        return stack;
    }

    /** A deer `ahead` blocks in front of the player, its speed set to 0 so it stays there. */
    EntityDeer deer(double ahead) {
        EntityDeer deer = FCEntities.DEER.get().func_200721_a(world);
        deer.func_70012_b(x + 0.5D + ahead, 64.0D, Z + 0.5D, 90.0F, 0.0F);
        deer.func_110148_a(Attributes.field_233821_d_).func_111128_a(0.0D);
        world.func_217376_c(deer);
        return deer;
    }

    /** Right-clicks with the held item, as the host does for a use. */
    void rightClick() {
        player.func_184614_ca().func_77957_a(world, player, Hand.MAIN_HAND);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            world.func_72835_b(() -> true);
            MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
    }

    <T extends Entity> List<T> around(Class<T> type) {
        return world.func_217357_a(type, new AxisAlignedBB(x - 20, 0, Z - 20, x + 40, 256, Z + 20));
    }

    /** Removes every entity the test made here and puts the player back where the launcher had it. */
    void close(Item... used) {
        for (Entity e : new ArrayList<>(around(Entity.class))) {
            if (e != player) {
                e.func_70106_y();
            }
        }
        for (Item item : used) {
            player.func_184811_cZ().func_185142_b(item);
        }
        player.func_184597_cx();
        player.field_71071_by.func_174888_l();
        player.func_195061_cb();
        player.func_70012_b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
        player.func_213317_d(Vector3d.field_186680_a);
    }
}
