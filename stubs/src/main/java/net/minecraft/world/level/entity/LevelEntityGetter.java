// Stand-in de Minecraft: da las entidades de un nivel.
package net.minecraft.world.level.entity;

public interface LevelEntityGetter<T> {
    Iterable<T> m_142273_();
}
