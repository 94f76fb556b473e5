// Stand-in for the host's PacketDistributor, written for this project; not the host's code.
package net.minecraftforge.fml.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

/** Picks the players a server message goes to. */
public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER =
            new PacketDistributor<>(Collections::singletonList);

    /** Every player in the entity's world (the stand-in tracks a whole world), and the entity itself. */
    public static final PacketDistributor<Entity> TRACKING_ENTITY_AND_SELF = new PacketDistributor<>(entity -> {
        List<ServerPlayerEntity> players = new ArrayList<>();
        for (Entity other : entity.field_70170_p.getEntities()) {
            if (other instanceof ServerPlayerEntity) {
                players.add((ServerPlayerEntity) other);
            }
        }
        if (entity instanceof ServerPlayerEntity && !players.contains(entity)) {
            players.add((ServerPlayerEntity) entity);
        }
        return players;
    });

    private final Function<T, List<ServerPlayerEntity>> players;

    private PacketDistributor(Function<T, List<ServerPlayerEntity>> players) {
        this.players = players;
    }

    public PacketTarget with(Supplier<T> input) {
        return new PacketTarget(() -> players.apply(input.get()));
    }

    public static class PacketTarget {
        private final Supplier<List<ServerPlayerEntity>> players;

        PacketTarget(Supplier<List<ServerPlayerEntity>> players) {
            this.players = players;
        }

        public List<ServerPlayerEntity> getPlayers() {
            return players.get();
        }
    }
}
