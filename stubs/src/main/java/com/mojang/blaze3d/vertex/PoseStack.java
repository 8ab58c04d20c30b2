// Stand-in de PoseStack de Minecraft: solo traslación y escala en x/y, lo que GuiGraphics necesita.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    // Cada pose es {tx, ty, sx, sy}: un punto p queda en t + s * p
    private final Deque<float[]> poses = new ArrayDeque<>();

    public PoseStack() {
        poses.push(new float[] {0, 0, 1, 1});
    }

    public void m_85836_() {
        poses.push(poses.peek().clone());
    }

    public void m_85849_() {
        poses.pop();
    }

    public void m_252880_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[0] += pose[2] * x;
        pose[1] += pose[3] * y;
    }

    public void m_85841_(float x, float y, float z) {
        float[] pose = poses.peek();
        pose[2] *= x;
        pose[3] *= y;
    }

    // Dónde cae en la pantalla el punto (x, y)
    public float[] apply(float x, float y) {
        float[] pose = poses.peek();
        return new float[] {pose[0] + pose[2] * x, pose[1] + pose[3] * y};
    }
}
