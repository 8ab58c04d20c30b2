// Stand-in de Minecraft: la fuente; aquí cada carácter mide 6 px.
package net.minecraft.client.gui;

public class Font {
    public int m_92895_(String text) {
        return text.length() * 6;
    }
}
