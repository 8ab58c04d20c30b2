package com.example.trash;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

/**
 * El cliente avisa al servidor de la página que muestra la pantalla del trash.
 */
public class ChangePagePacket {
    private final int page;

    public ChangePagePacket(int page) {
        this.page = page;
    }

    public ChangePagePacket(FriendlyByteBuf buf) {
        this.page = buf.readInt();
    }

    public void encode(FriendlyByteBuf buf) {
        buf.writeInt(page);
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // consumerMainThread ya lo ejecuta en el hilo del servidor
        ServerPlayer player = context.get().getSender();
        if (player != null && player.f_36096_ instanceof TrashMenu menu) {
            menu.setPage(page);
        }
    }
}
