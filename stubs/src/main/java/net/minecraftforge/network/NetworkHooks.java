// Stand-in de Forge: abre un menú en el servidor y su pantalla en el cliente del host de ejemplo.
package net.minecraftforge.network;

import host.ExampleHost;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
    private static int lastContainerId;

    public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
        AbstractContainerMenu menu = provider.m_7208_(++lastContainerId, player.inventory, player);
        player.f_36096_ = menu;
        FriendlyByteBuf extraData = new FriendlyByteBuf();
        extraDataWriter.accept(extraData);
        ExampleHost.current.openClientScreen(menu, provider.m_5446_(), extraData);
    }
}
