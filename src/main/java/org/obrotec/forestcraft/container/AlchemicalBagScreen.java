package org.obrotec.forestcraft.container;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The alchemical bag's screen: the bag's rows of slots above the player's inventory, sized like a
 * chest of as many rows.
 */
@OnlyIn(Dist.CLIENT)
public class AlchemicalBagScreen extends ContainerScreen<ContainerAlchemicalBag> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("forestcraft","textures/gui/alchemical_bag.png");

    public AlchemicalBagScreen(ContainerAlchemicalBag container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
        // The player's 36 slots follow the bag's; each bag row is 18 pixels high.
        int rows = Math.max(0, container.field_75151_b.size() - 36) / 9;
        this.field_147000_g = 114 + rows * 18;
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.func_230446_a_(matrixStack);
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.func_230459_a_(matrixStack, mouseX, mouseY);
    }

    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int x, int y) {
        this.field_230706_i_.func_110434_K().func_110577_a(TEXTURE);
        this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
