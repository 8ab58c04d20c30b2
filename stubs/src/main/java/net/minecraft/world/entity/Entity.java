// Stand-in de Minecraft: una entidad en un nivel.
package net.minecraft.world.entity;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;

public abstract class Entity {
    public ServerLevel level;
    private boolean removed;

    protected Entity(ServerLevel level) {
        this.level = level;
    }

    public MinecraftServer m_20194_() {
        return level.m_7654_();
    }

    public boolean m_213877_() {
        return removed;
    }

    public void m_146870_() {
        removed = true;
        level.entities.remove(this);
    }
}
