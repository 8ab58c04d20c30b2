/*
 * Sets up one Forge SimpleChannel for the mod, registers ChangePagePacket on it as a
 * client-to-server message, and wraps sending in two helpers. register must run before either
 * helper sends a ChangePagePacket.
 */
package com.example.trash;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class TrashNetwork {
    private static final String PROTOCOL_VERSION = "1";
    
    /**
     * Both version predicates compare against the same string, so either side refuses a peer that
     * announces anything other than "1".
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(TrashMod.MOD_ID, "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    
    /**
     * This is incremented once per registration, so ChangePagePacket gets id 0. Ids follow call
     * order, which both sides must share.
     */
    private static int packetId = 0;
    
    public static void register() {
        INSTANCE.messageBuilder(ChangePagePacket.class, packetId++, NetworkDirection.PLAY_TO_SERVER)
                .decoder(ChangePagePacket::new)
                .encoder(ChangePagePacket::encode)
                .consumerMainThread(ChangePagePacket::handle)
                .add();
    }
    
    public static void sendToPlayer(Object packet, ServerPlayer player) {
        INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), packet);
    }
    
    public static void sendToServer(Object packet) {
        INSTANCE.sendToServer(packet);
    }
}
