// Stand-in for the host class net.minecraft.client.Minecraft, not its code: the client singleton with
// its world, player, open screen, renderers and sound handler. A frame runs every renderer against a
// MatrixStack and buffers that draw nothing; sound plays nothing.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.model.ItemCameraTransforms;
import net.minecraft.client.renderer.model.ModelManager;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class Minecraft {

    /** full sky and block light */
    private static final int FULL_BRIGHT = 15728880;
    private static Minecraft instance;

    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public Screen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    public final TextureManager field_71446_o = new TextureManager();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityRendererManager renderManager = new EntityRendererManager();
    private final SoundHandler soundHandler = new SoundHandler();
    private final ModelManager modelManager = new ModelManager();
    private boolean renderersLoaded;
    /** the GUI-scaled window size (854 x 480 at scale 2) */
    private final int scaledWidth = 427;
    private final int scaledHeight = 240;

    private Minecraft(ClientWorld world, ClientPlayerEntity player) {
        this.field_71441_e = world;
        this.field_71439_g = player;
    }

    /** The launcher's call on the client side: the game starts with this world and player. */
    public static synchronized Minecraft start(ClientWorld world, ClientPlayerEntity player) {
        instance = new Minecraft(world, player);
        return instance;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public ItemRenderer func_175599_af() {
        return itemRenderer;
    }

    public EntityRendererManager func_175598_ae() {
        return renderManager;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public ModelManager func_209506_al() {
        return modelManager;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    /** open a screen, or close the open one with null */
    public void func_147108_a(Screen guiScreenIn) {
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            guiScreenIn.func_231158_b_(this, scaledWidth, scaledHeight);
        }
    }

    /** one client tick */
    public void func_71407_l() {
        if (this.field_71462_r != null) {
            this.field_71462_r.func_231023_e_();
        }
        this.soundHandler.func_215289_a(this.field_71462_r != null && this.field_71462_r.func_231177_au__());
    }

    /**
     * One frame: every entity of the client world (but the player, seen from its own eyes) and every
     * tile entity through its renderer, then both hands and the overlay, then the open screen. Returns the buffers,
     * which counted what was drawn.
     */
    public IRenderTypeBuffer.Impl renderFrame(float partialTicks) {
        if (!renderersLoaded) {
            RenderingRegistry.loadEntityRenderers(renderManager);
            modelManager.load();
            renderersLoaded = true;
        }
        IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
        MatrixStack matrixStack = new MatrixStack();
        double camX = field_71439_g.func_226277_ct_();
        double camY = field_71439_g.func_226280_cw_();
        double camZ = field_71439_g.func_226281_cx_();
        for (Entity entity : field_71441_e.getEntities()) {
            if (!entity.func_110124_au().equals(field_71439_g.func_110124_au())) {
                renderManager.func_229084_a_(entity, entity.func_226277_ct_() - camX, entity.func_226278_cu_() - camY, entity.func_226281_cx_() - camZ,
                        entity.field_70177_z, partialTicks, matrixStack, buffers, FULL_BRIGHT);
            }
        }
        for (TileEntity tileEntity : field_71441_e.getTileEntities()) {
            BlockPos pos = tileEntity.func_174877_v();
            matrixStack.func_227860_a_();
            matrixStack.func_227861_a_(pos.func_177958_n() - camX, pos.func_177956_o() - camY, pos.func_177952_p() - camZ);
            TileEntityRendererDispatcher.field_147556_a.func_228850_a_(tileEntity, partialTicks, matrixStack, buffers);
            matrixStack.func_227865_b_();
        }
        for (Hand hand : Hand.values()) {
            ItemStack stack = field_71439_g.func_184586_b(hand);
            if (!MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand))) {
                itemRenderer.func_229110_a_(stack, hand == Hand.MAIN_HAND ? ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND
                        : ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND, FULL_BRIGHT, OverlayTexture.field_229196_a_, matrixStack, buffers);
            }
        }
        MatrixStack guiStack = new MatrixStack();
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(guiStack, RenderGameOverlayEvent.ElementType.ALL, scaledWidth, scaledHeight));
        if (field_71462_r != null) {
            field_71462_r.func_230430_a_(guiStack, 0, 0, partialTicks);
        }
        return buffers;
    }

    /** The mouse button is released at a point of the open screen. */
    public boolean releaseMouse(double mouseX, double mouseY, int button) {
        Screen screen = this.field_71462_r;
        if (screen == null) {
            return false;
        }
        screen.func_230430_a_(new MatrixStack(), (int) mouseX, (int) mouseY, 0.0F);
        if (MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.MouseReleasedEvent.Pre(screen, button))) {
            return true;
        }
        return screen.func_231048_c_(mouseX, mouseY, button);
    }

    /** The mouse button is pressed at a point of the open screen. */
    public boolean clickMouse(double mouseX, double mouseY, int button) {
        Screen screen = this.field_71462_r;
        if (screen == null) {
            return false;
        }
        screen.func_230430_a_(new MatrixStack(), (int) mouseX, (int) mouseY, 0.0F);
        return screen.func_231044_a_(mouseX, mouseY, button);
    }
}
