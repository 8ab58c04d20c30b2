// Stand-in de Forge: hacia dónde va un paquete.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER
}
