// Stand-in del sistema de render de Minecraft: aquí no hay GPU, nada que hacer.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void setShaderColor(float red, float green, float blue, float alpha) {
    }
}
