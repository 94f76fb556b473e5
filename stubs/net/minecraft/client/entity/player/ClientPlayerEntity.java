// Stand-in for the host class net.minecraft.client.entity.player.ClientPlayerEntity, not its code: the
// player as the client sees it.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;

public class ClientPlayerEntity extends PlayerEntity {

    public ClientPlayerEntity(ClientWorld world, BlockPos pos, float yaw, GameProfile profile) {
        super(world, pos, yaw, profile);
    }
}
