// Stand-in de Minecraft: la clave de un registro o de una dimensión.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation m_135782_) {
}
