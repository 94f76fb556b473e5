/*
 * Tests blocks that act on entities inside them at x = 1940, each triggered by stepInto, which
 * sets the player's feet in the block and makes a zero-length move, plus the electrode that reacts
 * to a redstone block beside it. Clouds released by sporum and the electrode are found by
 * cloudsAround, which searches a box grown two blocks around the position. The honey test also
 * sends both honey network messages and checks that the client player gets regeneration only while
 * standing in the honey.
 */
package org.obrotec.forestcraft.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.AreaEffectCloudEntity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.network.PacketDistributor;
import org.junit.jupiter.api.Test;
import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.effect.FCEffects;
import org.obrotec.forestcraft.entities.EntityInfectedZombie;
import org.obrotec.forestcraft.entities.FCEntities;
import org.obrotec.forestcraft.network.HoneyEffectClientMessage;
import org.obrotec.forestcraft.network.HoneyEffectServerMessage;

/** Blocks that act on what touches them, and the electrode trap switched by redstone. */
class ContactBlocksTest extends BlockTestBase {

    @Override
    protected int x() {
        return 1940;
    }

    /** The player stands at the block (feet inside it) and makes a move. */
    private void stepInto(BlockPos pos) {
        player.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        // The move has zero length; it is made only so the block's contact effects run.
        player.func_213315_a(MoverType.SELF, Vector3d.field_186680_a);
    }

    private List<AreaEffectCloudEntity> cloudsAround(BlockPos pos) {
        return world.func_175647_a(AreaEffectCloudEntity.class, new AxisAlignedBB(pos).func_186662_g(2), null);
    }

    private static boolean gives(AreaEffectCloudEntity cloud, Effect effect, int amplifier) {
        return cloud.getEffects().stream().anyMatch(e -> e.func_188419_a() == effect && e.func_76458_c() == amplifier);
    }

    @Test
    void honeySlowsAndHealsThoseInIt() {
        BlockPos pos = at(0, 64, 0);
        set(pos, FCBlocks.HONEY_BLOCK.get().func_176223_P());
        assertSame(FCBlocks.HONEY.get(), world.func_204610_c(pos).func_206886_c());
        player.field_70173_aa = 120;
        stepInto(pos);
        EffectInstance regeneration = player.func_70660_b(Effects.field_76428_l);
        assertNotNull(regeneration);
        // At counter 120 stepping in gives regeneration of duration 60; at 121 below it gives
        // none, so the heal depends on the counter's value rather than coming every tick.
        assertEquals(60, regeneration.func_76459_b());
        player.func_213315_a(MoverType.SELF, new Vector3d(0.5D, 0.0D, 0.0D));
        // A move of 0.5 ends only 0.2 past the centre, so the honey scales this sideways move by
        // 0.4.
        assertEquals(pos.func_177958_n() + 0.5D + 0.2D, player.func_226277_ct_(), 1.0E-6D);
        // The null check below relies on this call removing the regeneration just given.
        player.func_195061_cb();
        player.field_70173_aa = 121;
        stepInto(pos);
        assertNull(player.func_70660_b(Effects.field_76428_l));

        // the honey messages give the effect to a player standing in honey, on either side
        ForestCraft.NETWORK.sendToServer(new HoneyEffectServerMessage());
        assertNotNull(player.func_70660_b(Effects.field_76428_l));
        PlayerEntity client = Minecraft.func_71410_x().field_71439_g;
        client.func_70107_b(x() + 0.5D, 70.0D, 6.5D);
        ForestCraft.NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new HoneyEffectClientMessage());
        // At y 70 and z 6.5 the client is outside the honey, so the message gives it nothing;
        // moved into the block, the same message does.
        assertNull(client.func_70660_b(Effects.field_76428_l));
        client.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D);
        ForestCraft.NETWORK.send(PacketDistributor.PLAYER.with(() -> player), new HoneyEffectClientMessage());
        assertNotNull(client.func_70660_b(Effects.field_76428_l));
    }

    @Test
    void sporumBurstsIntoAPoisonCloudButNotForInfectedZombies() {
        BlockPos pos = at(2, 64, 0);
        set(pos, FCBlocks.SPORUM.get().func_176223_P());
        EntityInfectedZombie zombie = new EntityInfectedZombie(FCEntities.INFECTED_ZOMBIE.get(), world);
        zombie.func_70107_b(pos.func_177958_n() + 0.5D, 64.0D, pos.func_177952_p() + 0.5D);
        world.func_217376_c(zombie);
        zombie.func_213315_a(MoverType.SELF, Vector3d.field_186680_a);
        assertSame(FCBlocks.SPORUM.get(), world.func_180495_p(pos).func_177230_c());
        // The zombie's move leaves the sporum standing; it is then removed so the player alone
        // sets the block off.
        zombie.func_70106_y();

        stepInto(pos);
        assertTrue(world.func_180495_p(pos).func_196958_f());
        List<AreaEffectCloudEntity> clouds = cloudsAround(pos);
        assertEquals(1, clouds.size());
        assertTrue(gives(clouds.get(0), Effects.field_76431_k, 0) && gives(clouds.get(0), Effects.field_76436_u, 3));
        assertEquals(400, clouds.get(0).func_184489_o());

        // breaking one releases the cloud too
        BlockPos other = at(2, 64, 6);
        set(other, FCBlocks.SPORUM.get().func_176223_P());
        // The second sporum sits six blocks along z from the first, so the two-block search box
        // here cannot count the earlier cloud.
        breakBlock(other);
        assertEquals(1, cloudsAround(other).size());
    }

    @Test
    void thornsHurtThoseInThem() {
        BlockPos leaves = at(4, 64, 0);
        set(leaves, FCBlocks.SHARPED_LEAVES.get().func_176223_P());
        stepInto(leaves);
        // Sharped leaves take 1.5 health and give broken armor at amplifier 1; the bush checked
        // below takes 1.0.
        assertEquals(player.func_110138_aP() - 1.5F, player.func_110143_aJ(), 0.01F);
        assertEquals(1, player.func_70660_b(FCEffects.BROKEN_ARMOR.get()).func_76458_c());

        player.func_70606_j(player.func_110138_aP());
        // Health is restored and the field zeroed again, as placePlayer does before the first
        // contact, so the bush's loss is measured alone.
        player.field_70172_ad = 0;
        BlockPos bush = at(4, 64, 3);
        set(bush, FCBlocks.BLUEBERRY_BUSH_EMPTY.get().func_176223_P());
        stepInto(bush);
        assertEquals(player.func_110138_aP() - 1.0F, player.func_110143_aJ(), 0.01F);
    }

    @Test
    void electrodeSwitchedOnByRedstoneSendsAShockingCloud() {
        BlockPos pos = at(6, 65, 0);
        set(pos, FCBlocks.ELECTRODE.get().func_176223_P().func_206870_a(BlockElectrode.FACING, Direction.EAST));
        BlockPos power = pos.func_177976_e();
        set(power, Blocks.field_150451_bX.func_176223_P());
        assertTrue(world.func_180495_p(pos).func_177229_b(BlockElectrode.LIT));
        List<AreaEffectCloudEntity> clouds = cloudsAround(pos);
        assertEquals(1, clouds.size());
        AreaEffectCloudEntity cloud = clouds.get(0);
        // The cloud sits one block past the electrode along x, the east it faces, centred at +1.5,
        // and at the electrode's own y.
        assertEquals(pos.func_177958_n() + 1.5D, cloud.func_226277_ct_(), 1.0E-6D);
        assertEquals(pos.func_177956_o(), cloud.func_226278_cu_(), 1.0E-6D);
        assertTrue(gives(cloud, FCEffects.ELECTROCUT.get(), 0));
        player.func_70107_b(cloud.func_226277_ct_(), cloud.func_226278_cu_(), cloud.func_226281_cx_());
        // Ticks the cloud itself up to five times, stopping once the player has the effect, since
        // the cloud need not apply it on its first tick.
        for (int i = 0; i < 5 && player.func_70660_b(FCEffects.ELECTROCUT.get()) == null; i++) {
            cloud.func_70071_h_();
        }
        assertNotNull(player.func_70660_b(FCEffects.ELECTROCUT.get()));

        // power stays on: no second cloud; power off: it goes dark four ticks later
        set(pos.func_177984_a(), Blocks.field_150348_b.func_176223_P());
        // Setting the block above sends the electrode an update while it is still powered; only
        // one cloud around shows no second one was made.
        assertEquals(1, cloudsAround(pos).size());
        set(power, Blocks.field_150350_a.func_176223_P());
        BlockState lit = world.func_180495_p(pos);
        // Still lit right after the power goes, so switching off is delayed; five world ticks
        // leave one to spare over the four-tick delay.
        assertTrue(lit.func_177229_b(BlockElectrode.LIT));
        for (int i = 0; i < 5; i++) {
            world.func_72835_b(() -> true);
        }
        assertFalse(world.func_180495_p(pos).func_177229_b(BlockElectrode.LIT));
    }
}
