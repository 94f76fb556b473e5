// Stand-in for the host class net.minecraft.client.world.ClientWorld, not its code: the client's view
// of the world the game runs in this one process; entities, block states and tile entities are read from it.
package net.minecraft.client.world;

import java.util.Collection;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ClientWorld extends World {

    private final World shown;

    public ClientWorld(World shown) {
        super(true);
        this.shown = shown;
    }

    @Override
    public Entity func_73045_a(int id) {
        return shown.func_73045_a(id);
    }

    @Override
    public Collection<Entity> getEntities() {
        return shown.getEntities();
    }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return shown.func_180495_p(pos);
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return shown.func_175625_s(pos);
    }

    @Override
    public Collection<TileEntity> getTileEntities() {
        return shown.getTileEntities();
    }
}
