// Stand-in de Minecraft: no dibuja nada, escribe una línea por llamada con las posiciones tal como
// caen en la pantalla.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final Consumer<String> out;

    public GuiGraphics(Consumer<String> out) {
        this.out = out;
    }

    public PoseStack m_280168_() {
        return pose;
    }

    /**
     * The u and v arguments are ignored here; the game uses them to pick the region of the texture
     * it draws.
     */
    public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
        out.accept("blit " + texture + " at " + at(x, y) + " size " + width + "x" + height);
    }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        out.accept("fill " + at(x1, y1) + " to " + at(x2, y2) + " color " + Integer.toHexString(color));
    }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
        return m_280056_(font, text.getString(), x, y, color, shadow);
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        out.accept("text \"" + text + "\" at " + at(x, y) + " color " + Integer.toHexString(color));
        return x + font.m_92895_(text);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        out.accept("item " + stack.getItem() + " at " + at(x, y));
    }

    private String at(int x, int y) {
        float[] point = pose.apply(x, y);
        return Math.round(point[0]) + "," + Math.round(point[1]);
    }
}
