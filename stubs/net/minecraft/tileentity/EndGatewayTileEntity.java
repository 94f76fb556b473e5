// Stand-in for the host class net.minecraft.tileentity.EndGatewayTileEntity, not its code.
package net.minecraft.tileentity;

import javax.annotation.Nullable;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;

public class EndGatewayTileEntity extends TileEntity {
    @Nullable
    private BlockPos exitPortal;

    public EndGatewayTileEntity(TileEntityType<?> type) {
        super(type);
    }

    /** Whether the entity may go through a gateway: it rides nothing and carries no one. */
    public static boolean func_242690_a(Entity entity) {
        return !entity.func_184218_aH() && !entity.func_184207_aI();
    }

    /** Sends the entity to the gateway's exit, when the gateway has one. */
    public void func_195496_a(Entity entity) {
        if (exitPortal != null) {
            entity.func_70634_a(exitPortal.func_177958_n() + 0.5D, exitPortal.func_177956_o(), exitPortal.func_177952_p() + 0.5D);
        }
    }
}
