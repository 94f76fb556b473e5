// Stand-in for the host's BlockEvent, written for this project; not the host's code.
package net.minecraftforge.event.world;

import net.minecraft.block.BlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.eventbus.api.Event;

/** An event about one block in a world. */
public class BlockEvent extends Event {
    private final World world;
    private final BlockPos pos;
    private final BlockState state;

    public BlockEvent(World world, BlockPos pos, BlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() {
        return world;
    }

    public BlockPos getPos() {
        return pos;
    }

    public BlockState getState() {
        return state;
    }

    /** Posted around a crop's growth step. */
    public static class CropGrowEvent extends BlockEvent {
        public CropGrowEvent(World world, BlockPos pos, BlockState state) {
            super(world, pos, state);
        }

        /** Before the step; a result of ALLOW or DENY overrides the crop's own decision. */
        @Event.HasResult
        public static class Pre extends CropGrowEvent {
            public Pre(World world, BlockPos pos, BlockState state) {
                super(world, pos, state);
            }
        }

        /** After the step. */
        public static class Post extends CropGrowEvent {
            public Post(World world, BlockPos pos, BlockState state) {
                super(world, pos, state);
            }
        }
    }
}
