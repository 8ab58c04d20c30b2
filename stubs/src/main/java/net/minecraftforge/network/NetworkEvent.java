// Stand-in de Forge: el contexto de un paquete recibido.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    public static class Context {
        private final ServerPlayer sender;

        public Context(ServerPlayer sender) {
            this.sender = sender;
        }

        // El jugador que envió el paquete al servidor; null en el cliente
        public ServerPlayer getSender() {
            return sender;
        }
    }
}
