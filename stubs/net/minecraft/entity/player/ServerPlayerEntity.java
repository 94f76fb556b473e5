// Stand-in for the host class net.minecraft.entity.player.ServerPlayerEntity: written for this mod's callers, not the host's code.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

/** The server's player; the launcher puts one in its world. */
public class ServerPlayerEntity extends PlayerEntity {
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager();
    private final PlayerAdvancements advancements = new PlayerAdvancements();

    public ServerPlayerEntity(ServerWorld world, GameProfile profile) {
        super(world, BlockPos.field_177992_a, 0.0F, profile);
        this.field_71134_c.field_73090_b = this;
    }

    public PlayerAdvancements func_192039_O() {
        return this.advancements;
    }

    public ServerWorld func_71121_q() {
        return (ServerWorld) this.field_70170_p;
    }

    /** Moves the player to a spot, in this world or another one. */
    public void func_200619_a(ServerWorld world, double x, double y, double z, float yaw, float pitch) {
        if (world != this.field_70170_p) {
            this.func_70029_a(world);
            world.func_217376_c(this);
        }
        this.func_70012_b(x, y, z, yaw, pitch);
    }
}
