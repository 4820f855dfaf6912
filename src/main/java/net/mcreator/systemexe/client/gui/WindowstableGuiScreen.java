/*
 * Client screen for the windows table menu. It fixes the panel at 176 by 166 pixels and draws the
 * whole texture as the background. The base container screen draws the slots, and item tooltips
 * are added on top.
 */
package net.mcreator.systemexe.client.gui;

import net.mcreator.systemexe.world.inventory.WindowstableGuiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class WindowstableGuiScreen extends AbstractContainerScreen<WindowstableGuiMenu> {
    private static final ResourceLocation texture = ResourceLocation.parse("systemexe:textures/screens/windowstable_gui.png");

    public WindowstableGuiScreen(WindowstableGuiMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.imageWidth = 176;
        this.imageHeight = 166;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
        // Called after super.render so the hovered slot's tooltip is drawn over the slots and
        // items.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // The texture size passed equals the panel size, so the whole image maps onto the 176 by
        // 166 area at leftPos, topPos.
        guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
    }
}
