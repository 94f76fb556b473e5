/*
 * Client-side proxy that overrides the empty defaults: on the client, items get the custom stack
 * renderer and the guidebook opens as a screen.
 */
package org.obrotec.forestcraft;

import java.util.concurrent.Callable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.ItemStackTileEntityRenderer;
import net.minecraft.item.Item;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.obrotec.forestcraft.client.guidebook.BookScreen;
import org.obrotec.forestcraft.client.tileentity.FCItemStackTileEntityRenderer;

public class ClientProxy extends CommonProxy {


    @OnlyIn(Dist.CLIENT)
    private static Callable<ItemStackTileEntityRenderer> getTEISR() {

        return FCItemStackTileEntityRenderer::new;
    }


    @Override
    @OnlyIn(Dist.CLIENT)
    public void openGuidebook() {
        // Replaces the current screen with a new BookScreen on every call.
        Minecraft.func_71410_x().func_147108_a(new BookScreen());
    }

    @Override
    public Item.Properties setupISTER(Item.Properties group) {
        // Passes a method reference instead of a renderer, so no renderer is built here.
        return group.setISTER(ClientProxy::getTEISR);
    }




}
