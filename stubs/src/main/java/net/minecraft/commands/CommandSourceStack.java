// Stand-in de Minecraft: quién ejecuta un comando, dónde, con qué permiso, y a dónde van sus respuestas.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
    private final Entity entity;
    private final ServerLevel level;
    private final int permission;
    private final Consumer<Component> output;

    public CommandSourceStack(Entity entity, ServerLevel level, int permission, Consumer<Component> output) {
        this.entity = entity;
        this.level = level;
        this.permission = permission;
        this.output = output;
    }

    public Entity m_81373_() {
        return entity;
    }

    public ServerLevel m_81372_() {
        return level;
    }

    public boolean m_6761_(int level) {
        return permission >= level;
    }

    public void m_81352_(Component message) {
        output.accept(message);
    }

    /**
     * The broadcast flag is ignored; when it is true, the game also sends the message to
     * operators.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcast) {
        output.accept(message.get());
    }
}
