/*
 * Skull-launching sword: a player's swing, when off its 40-tick cooldown, fires an altered wither
 * skull from just in front of the eyes and plays a whoosh. The skull subclass hands hits to the
 * entity and block handlers, then on the server makes a power-1 explosion that breaks no blocks
 * and removes itself. Skulls that hit nothing are removed after 100 ticks. PlayerUtils checks and
 * sets the cooldown, keyed by the item.
 */
package org.obrotec.forestcraft.items.weapons;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.WitherSkullEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;

import org.obrotec.forestcraft.ForestCraft;
import org.obrotec.forestcraft.items.FCItemTier;
import org.obrotec.forestcraft.sounds.FCSounds;
import org.obrotec.forestcraft.util.MathUtils;
import org.obrotec.forestcraft.util.PlayerUtils;
import org.obrotec.forestcraft.util.RandomUtils;

public class ItemFleshEater extends SwordItem {

    public ItemFleshEater(){
        super(FCItemTier.TIERLESS, 24, -2.4f, new Item.Properties().func_200916_a(ForestCraft.WEAPONS).func_200918_c(8000).func_234689_a_().func_208103_a(Rarity.RARE));
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (!(entity instanceof PlayerEntity)) {
            return false;
        }
        PlayerEntity player = (PlayerEntity) entity;
        // Cooldown is looked up per item, so every Flesh Eater stack held by the player shares it.
        if (!PlayerUtils.hasCooldown(player,stack.func_77973_b())){
            launch(player);
            player.field_70170_p.func_184148_a(null, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), FCSounds.SCYTHE_WHOOSH_2.get(), SoundCategory.PLAYERS, 1, RandomUtils.randomFloat(1, 1.1f));

            // The 40-tick cooldown starts right after the launch and sound.
            PlayerUtils.cooldownItem(player,stack.func_77973_b(),40);
        }
        return false;
    }

    private void launch(LivingEntity entity){
        // The same direction vector sets both the skull's heading and the spawn offset.
        Vector3d dir = MathUtils.getEntityDirection(entity);
        entity.field_70170_p.func_217378_a(null, 1024, entity.func_233580_cy_(), 0);
        WitherSkullEntity skull = new WitherSkullEntity(entity.field_70170_p,entity,dir.func_82615_a(),dir.func_82617_b(),dir.func_82616_c()){
            @Override
            protected void func_70227_a(RayTraceResult result) {
                // The hit type picks the handler; any other type goes straight to the explosion.
                RayTraceResult.Type resultType = result.func_216346_c();
                if (resultType == RayTraceResult.Type.ENTITY){
                    func_213868_a((EntityRayTraceResult) result);
                } else if (resultType == RayTraceResult.Type.BLOCK){
                    func_230299_a_((BlockRayTraceResult) result);
                }
                // The explosion and removal run only on the server; Mode.NONE keeps blocks intact
                // and false means no fire.
                if (!field_70170_p.field_72995_K) {
                    field_70170_p.func_217398_a(this, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), 1F, false, Explosion.Mode.NONE);
                    func_70106_y();
                }
            }

            @Override
            public void func_70071_h_() {
                super.func_70071_h_();
                // super tick runs first, so a hit on the last tick still resolves before the age
                // cutoff.
                if (field_70173_aa > 100){
                    func_70106_y();
                }
            }
        };
        // Spawn point: feet x and z plus the direction, and eye height minus 0.2 plus the
        // direction's y. This puts the skull ahead of the shooter's face rather than inside it.
        Vector3d pos = new Vector3d(entity.func_226277_ct_()+dir.func_82615_a(), (entity.func_226280_cw_() - 0.2)+dir.func_82617_b(), entity.func_226281_cx_()+dir.func_82616_c());
        skull.func_226288_n_(pos.func_82615_a(),pos.func_82617_b(),pos.func_82616_c());
        // The shooter is set to the swinging entity after the position is placed.
        skull.func_212361_a(entity);
        entity.field_70170_p.func_217376_c(skull);
    }
}
