// Stand-in for the host's NetworkHooks, written for this project; not the host's code.
package net.minecraftforge.fml.network;

import java.util.UUID;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class NetworkHooks {
    private static int lastWindowId;

    /** What a client needs to make its copy of an entity of a mod's type. */
    public static class SpawnEntity implements IPacket<Object> {
        public final EntityType<?> type;
        public final int entityId;
        public final UUID uuid;
        public final double posX;
        public final double posY;
        public final double posZ;

        SpawnEntity(Entity entity) {
            this.type = entity.func_200600_R();
            this.entityId = entity.func_145782_y();
            this.uuid = entity.func_110124_au();
            this.posX = entity.func_226277_ct_();
            this.posY = entity.func_226278_cu_();
            this.posZ = entity.func_226281_cx_();
        }
    }

    /**
     * Forge's spawn message also carries velocity, rotation and extra spawn data; this one sends
     * none of them.
     */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity);
    }

    /**
     * Opens a container for the player on the server, and the same window with its screen on the
     * player's client, which gets the extra data the writer puts in.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraDataWriter) {
        // One counter, cycling 1 to 100, serves every player here, while Forge counts per player.
        int windowId = lastWindowId = lastWindowId % 100 + 1;
        Container container = provider.createMenu(windowId, player.field_71071_by, player);
        if (container == null) {
            return;
        }
        // No listener is added and no container-open event is posted here, unlike Forge.
        player.field_71070_bA = container;
        if (FMLEnvironment.dist == Dist.CLIENT && player == Launcher.player) {
            PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
            extraDataWriter.accept(extraData);
            ContainerType type = container.func_216957_a();
            Minecraft mc = Minecraft.func_71410_x();
            Container onClient = (Container) ((IForgeContainerType) type).create(windowId, mc.field_71439_g.field_71071_by, extraData);
            Screen screen = ((ScreenManager.IScreenFactory) ScreenManager.getScreenFactory(type, mc, windowId, provider.func_145748_c_()).get()).create(onClient, mc.field_71439_g.field_71071_by, provider.func_145748_c_());
            mc.field_71439_g.field_71070_bA = onClient;
            mc.func_147108_a(screen);
        }
    }
}
