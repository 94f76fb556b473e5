// Stand-in for the host class net.minecraft.world.server.ServerBossInfo, not its code.
package net.minecraft.world.server;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.BossInfo;

/** A boss bar and the players who see it. */
public class ServerBossInfo extends BossInfo {
    private final Set<ServerPlayerEntity> players = new LinkedHashSet<>();
    private boolean visible = true;

    public ServerBossInfo(ITextComponent name, BossInfo.Color color, BossInfo.Overlay overlay) {
        super(MathHelper.func_188210_a(), name, color, overlay);
    }

    /**
     * Only records the player; the game's version also sends a visible bar to the player's client.
     */
    public void func_186760_a(ServerPlayerEntity player) {
        players.add(player);
    }

    public void func_186761_b(ServerPlayerEntity player) {
        players.remove(player);
    }

    public Collection<ServerPlayerEntity> func_186757_c() {
        return Collections.unmodifiableSet(players);
    }
}
